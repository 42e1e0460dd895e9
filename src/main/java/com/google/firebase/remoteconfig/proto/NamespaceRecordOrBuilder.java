package com.google.firebase.remoteconfig.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both NamespaceRecord and its builder NamespaceRecord.Builder.
 */
public interface NamespaceRecordOrBuilder extends MessageLiteOrBuilder {
}
