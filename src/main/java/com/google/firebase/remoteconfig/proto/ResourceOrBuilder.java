package com.google.firebase.remoteconfig.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both Resource and its builder Resource.Builder.
 */
public interface ResourceOrBuilder extends MessageLiteOrBuilder {
}
