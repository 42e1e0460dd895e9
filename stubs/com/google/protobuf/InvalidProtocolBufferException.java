/* Stand-in for the protocol-buffer runtime's InvalidProtocolBufferException, its parse error (malformed or truncated bytes). */
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    /** Takes the message that was being read when parsing failed; nothing here reads it back. */
    public InvalidProtocolBufferException setUnfinishedMessage(MessageLiteOrBuilder message) {
        // The library stores the message here for getUnfinishedMessage().
        return this;
    }
}
