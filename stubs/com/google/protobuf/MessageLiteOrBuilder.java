/* Stand-in for the protocol-buffer runtime's MessageLiteOrBuilder, as a marker, shared by messages and their builders. */
package com.google.protobuf;

/**
 * The library's interface declares getDefaultInstanceForType() and isInitialized().
 */
public interface MessageLiteOrBuilder {
}
