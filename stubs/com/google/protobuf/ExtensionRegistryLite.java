/* Stand-in for the protocol-buffer runtime's ExtensionRegistryLite; the project's messages declare no extensions, so only the empty one exists. */
package com.google.protobuf;

public final class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    private ExtensionRegistryLite() {
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
