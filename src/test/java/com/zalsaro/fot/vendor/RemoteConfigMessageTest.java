/*
 * Tests of protocol-buffer parsing for the remote-config messages, using bytes built by Pb. Each
 * Pb method writes one field as a tag (field number shifted left 3, ORed with the wire type)
 * followed by its value, and msg nests one Pb's bytes as a length-delimited field. One test checks
 * which ConfigHolder fields parse to their own instances and which fall back to the shared
 * default. The other checks that a truncated value throws InvalidProtocolBufferException.
 */
package com.zalsaro.fot.vendor;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.firebase.remoteconfig.proto.ConfigHolder;
import com.google.firebase.remoteconfig.proto.PersistedConfig;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

/** Parses the remote-config messages from protocol-buffer bytes written here by hand. */
public class RemoteConfigMessageTest {

    /** Writes protocol-buffer fields: tag, then varint, fixed 64-bit or length-delimited value. */
    private static final class Pb {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Pb raw(long v) {
            // This writes a base-128 varint, low 7 bits first, with the high bit set on every byte
            // except the last. For example, 300 is written as 0xAC 0x02. The shift is unsigned, so
            // a negative value takes ten bytes.
            for (; (v & ~0x7FL) != 0; v >>>= 7) out.write((int) (v & 0x7F) | 0x80);
            out.write((int) v);
            return this;
        }

        Pb varint(int field, long v) { return raw(field << 3).raw(v); }

        /**
         * The tag uses wire type 1, and the eight bytes follow least significant first.
         */
        Pb fixed64(int field, long v) {
            raw(field << 3 | 1);
            for (int i = 0; i < 8; i++) out.write((int) (v >>> (8 * i)));
            return this;
        }

        Pb bytes(int field, byte[] b) {
            // The tag uses wire type 2, followed by the length as a varint and then the bytes
            // themselves.
            raw(field << 3 | 2).raw(b.length);
            out.write(b, 0, b.length);
            return this;
        }

        Pb str(int field, String s) { return bytes(field, s.getBytes(UTF_8)); }

        Pb msg(int field, Pb m) { return bytes(field, m.get()); }

        byte[] get() { return out.toByteArray(); }

        ByteArrayInputStream in() { return new ByteArrayInputStream(get()); }
    }

    @Test
    public void parsesConfigWithNestedMessages() throws IOException {
        Pb fetched = new Pb().msg(1, new Pb().str(1, "signup_url").str(2, "https://s.example/é"))
                .fixed64(2, 1_700_000_000_123L);
        // Fields 1 and 3 hold nested holders, while field 2 is never written. The first field-5
        // entry carries a varint, a fixed64 and a string, and the second is empty.
        Pb bytes = new Pb().msg(1, fetched).msg(3, new Pb().varint(4, 3))
                .msg(4, new Pb().varint(1, -1).fixed64(2, 42L))
                .msg(5, new Pb().varint(1, 7).fixed64(2, 9L).str(3, "ns")).msg(5, new Pb());

        PersistedConfig config = PersistedConfig.parseFrom(bytes.in());

        assertNotSame(ConfigHolder.getDefaultInstance(), config.getFetchedConfigHolder());
        assertNotSame(ConfigHolder.getDefaultInstance(), config.getDefaultsConfigHolder());
        // field 2 never came: the shared empty instance, not null
        assertSame(ConfigHolder.getDefaultInstance(), config.getActiveConfigHolder());
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void truncatedBytesGiveAParseError() throws IOException {
        // field 5 holds a Resource whose fixed64 is cut short
        PersistedConfig.parseFrom(new Pb().msg(5, new Pb().raw(17).raw(1)).in());
    }
}
