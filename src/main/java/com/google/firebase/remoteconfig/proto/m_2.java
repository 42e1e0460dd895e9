package com.google.firebase.remoteconfig.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both l_2 and its builder l_2.a.
 */
public interface m_2 extends MessageLiteOrBuilder {
}
