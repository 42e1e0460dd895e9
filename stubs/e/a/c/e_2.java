/* Stand-in for the protocol-buffer runtime's coded input stream: reads tags, varints, fixed-width
   numbers, strings and length-delimited nested messages from protocol-buffer bytes. */
package e.a.c;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class e_2 {
    private final byte[] buffer;
    private int pos;
    private int limit;
    private int lastTag;

    private e_2(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /** A stream over all the bytes the input stream holds. */
    public static e_2 a(InputStream stream) throws IOException {
        return new e_2(stream.readAllBytes());
    }

    /** Reads the next field tag (field number << 3 | wire type); 0 at the end of the input or of the current message. */
    public int q() throws k_2 {
        if (pos == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readVarint();
        if ((lastTag >>> 3) == 0) {
            throw new k_2("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /** Fails unless the last tag read was the given one (0: the message ended at its limit). */
    public void a(int tag) throws k_2 {
        if (lastTag != tag) {
            throw new k_2("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** Reads an int32 field (varint). */
    public int g() throws k_2 {
        return (int) readVarint();
    }

    /** Reads a fixed64 field (8 bytes, little-endian). */
    public long f() throws k_2 {
        need(8);
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (buffer[pos + i] & 0xFFL);
        }
        pos += 8;
        return value;
    }

    /** Reads a string field (length-delimited UTF-8). */
    public String o() throws k_2 {
        int size = readLength();
        String value = new String(buffer, pos, size, StandardCharsets.UTF_8);
        pos += size;
        return value;
    }

    /** Reads a length-delimited nested message with the given parser. */
    public <T> T a(q<T> parser, g_2 extensionRegistry) throws k_2 {
        int size = readLength();
        int oldLimit = limit;
        limit = pos + size;
        T message = parser.a(this, extensionRegistry);
        a(0);
        limit = oldLimit;
        return message;
    }

    /** Skips the field whose tag was just read; false for an end-group tag. No message here has groups, so a start-group tag fails. */
    public boolean b(int tag) throws k_2 {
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
                throw new k_2("Protocol message tag had invalid wire type.");
        }
    }

    private long readVarint() throws k_2 {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            need(1);
            byte b = buffer[pos++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new k_2("CodedInputStream encountered a malformed varint.");
    }

    private int readLength() throws k_2 {
        int size = (int) readVarint();
        if (size < 0) {
            throw new k_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        need(size);
        return size;
    }

    private void skip(int size) throws k_2 {
        need(size);
        pos += size;
    }

    private void need(int size) throws k_2 {
        if (size > limit - pos) {
            throw new k_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
    }
}
