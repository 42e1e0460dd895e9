/* Stand-in for the protocol-buffer runtime's CodedInputStream: reads tags, varints, fixed-width
   numbers, strings and length-delimited nested messages from protocol-buffer bytes. */
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class CodedInputStream {
    private final byte[] buffer;
    private int pos;
    private int limit;
    private int lastTag;

    private CodedInputStream(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /** A stream over all the bytes the input stream holds. */
    public static CodedInputStream newInstance(InputStream stream) throws IOException {
        // The whole stream is read up front here, whereas the library's stream pulls bytes in
        // chunks as fields are read.
        return new CodedInputStream(stream.readAllBytes());
    }

    /** Reads the next field tag (field number << 3 | wire type); 0 at the end of the input or of the current message. */
    public int readTag() throws InvalidProtocolBufferException {
        if (pos == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readVarint();
        if ((lastTag >>> 3) == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /** Fails unless the last tag read was the given one (0: the message ended at its limit). */
    public void checkLastTagWas(int tag) throws InvalidProtocolBufferException {
        if (lastTag != tag) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** Reads an int32 field (varint). */
    public int readInt32() throws InvalidProtocolBufferException {
        return (int) readVarint();
    }

    /** Reads a fixed64 field (8 bytes, little-endian). */
    public long readFixed64() throws InvalidProtocolBufferException {
        need(8);
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (buffer[pos + i] & 0xFFL);
        }
        pos += 8;
        return value;
    }

    /** Reads a string field (length-delimited UTF-8). */
    public String readString() throws InvalidProtocolBufferException {
        int size = readLength();
        String value = new String(buffer, pos, size, StandardCharsets.UTF_8);
        pos += size;
        return value;
    }

    /** Reads a length-delimited nested message with the given parser. */
    public <T> T readMessage(Parser<T> parser, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        int size = readLength();
        int oldLimit = limit;
        limit = pos + size;
        // No nesting depth is counted here; the library throws InvalidProtocolBufferException once
        // nested messages pass its recursion limit, 100 by default.
        T message = parser.parsePartialFrom(this, extensionRegistry);
        checkLastTagWas(0);
        limit = oldLimit;
        return message;
    }

    /** Skips the field whose tag was just read; false for an end-group tag. No message here has groups, so a start-group tag fails. */
    public boolean skipField(int tag) throws InvalidProtocolBufferException {
        switch (tag & 7) {
            case 0:
                readVarint();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip(readLength());
                return true;
            case 4:
                return false;
            case 5:
                skip(4);
                return true;
            default:
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    private long readVarint() throws InvalidProtocolBufferException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            need(1);
            byte b = buffer[pos++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    private int readLength() throws InvalidProtocolBufferException {
        int size = (int) readVarint();
        if (size < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        need(size);
        return size;
    }

    private void skip(int size) throws InvalidProtocolBufferException {
        need(size);
        pos += size;
    }

    private void need(int size) throws InvalidProtocolBufferException {
        if (size > limit - pos) {
            throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
    }
}
