package com.google.firebase.remoteconfig.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both PersistedConfig and its builder PersistedConfig.Builder.
 */
public interface PersistedConfigOrBuilder extends MessageLiteOrBuilder {
}
