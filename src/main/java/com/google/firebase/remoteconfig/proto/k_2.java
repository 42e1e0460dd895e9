package com.google.firebase.remoteconfig.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both j_2 and its builder j_2.a.
 */
public interface k_2 extends MessageLiteOrBuilder {
}
