/* Stand-in for the protocol-buffer runtime's Parser: reads one message of type M from a coded input stream. */
package com.google.protobuf;

public interface Parser<M> {
    M parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
