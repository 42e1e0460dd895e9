package com.zalsaro.fot.vendor;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.firebase.remoteconfig.s.b;
import com.google.firebase.remoteconfig.s.f_2;
import com.google.firebase.remoteconfig.s.j_2;
import com.google.firebase.remoteconfig.s.l_2;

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
            for (; (v & ~0x7FL) != 0; v >>>= 7) out.write((int) (v & 0x7F) | 0x80);
            out.write((int) v);
            return this;
        }

        Pb varint(int field, long v) { return raw(field << 3).raw(v); }

        Pb fixed64(int field, long v) {
            raw(field << 3 | 1);
            for (int i = 0; i < 8; i++) out.write((int) (v >>> (8 * i)));
            return this;
        }

        Pb bytes(int field, byte[] b) {
            raw(field << 3 | 2).raw(b.length);
            out.write(b, 0, b.length);
            return this;
        }

        Pb str(int field, String s) { return bytes(field, s.getBytes(UTF_8)); }

        Pb msg(int field, Pb m) { return bytes(field, m.get()); }

        byte[] get() { return out.toByteArray(); }

        e.a.c.e_2 input() throws IOException { return e.a.c.e_2.a(in()); }

        ByteArrayInputStream in() { return new ByteArrayInputStream(get()); }
    }

    private static final e.a.c.g_2 G = e.a.c.g_2.a();

    private static Pb entry(String key, String value) {
        return new Pb().str(1, key).str(2, value);
    }

    @Test
    public void parsesConfigWithNestedMessagesAndPresence() throws IOException {
        Pb active = new Pb().msg(1, entry("signup_url", "https://s.example/é")).msg(1, new Pb().str(1, "force"))
                .fixed64(2, 1_700_000_000_123L);
        Pb metadata = new Pb().varint(1, -1).fixed64(2, 42L);
        Pb item = new Pb().varint(1, 7).fixed64(2, 9L).str(3, "ns");
        Pb bytes = new Pb().msg(1, active)
                .msg(4, metadata).msg(5, item).msg(5, new Pb())
                .varint(15, 3).str(16, "skipped").fixed64(17, 1).raw(18 << 3 | 5).raw(0).raw(0).raw(0).raw(0)
                .raw(19 << 3 | 3).varint(1, 5).raw(19 << 3 | 4)
                .msg(3, new Pb().msg(1, entry("k", "v")))
                // field 1 again: entries append, the absent time keeps the first one
                .msg(1, new Pb().msg(1, entry("later", "x")));

        j_2 config = j_2.a(bytes.in());

        b first = config.l();
        assertTrue(first.j());
        assertEquals(1_700_000_000_123L, first.k());
        assertEquals(3, first.m());
        assertEquals(first.m(), first.l().size());
        assertTrue(first.n(0).j() && first.n(0).l());
        assertEquals("signup_url", first.n(0).k());
        assertEquals("https://s.example/é", first.n(0).m());
        assertTrue(first.n(1).j());
        assertFalse(first.n(1).l());
        assertEquals("", first.n(1).m());
        assertEquals("later", first.n(2).k());

        b third = config.k();
        assertFalse(third.j());
        assertEquals(0L, third.k());
        assertEquals("v", third.n(0).m());
        // field 2 never came: the shared empty instance, not null
        assertSame(b.o(), config.j());
        assertEquals(0, config.j().m());
        try {
            first.l().add(first.n(0));
            fail("parsed lists are frozen");
        } catch (UnsupportedOperationException expected) {
        }

        // j_2 has no getters for fields 4 and 5; their own parsers read the same bytes
        f_2 meta = f_2.n().a(metadata.input(), G);
        assertTrue(meta.j() && meta.l());
        assertEquals(-1, meta.k());
        assertEquals(42L, meta.m());
        f_2 emptyMeta = f_2.n().a(new Pb().input(), G);
        assertFalse(emptyMeta.j() || emptyMeta.l());
        l_2 it = l_2.n().a(item.input(), G);
        assertTrue(it.l() && it.j() && it.k());
        l_2 onlyString = l_2.n().a(new Pb().str(3, "").input(), G);
        assertTrue(onlyString.k());
        assertFalse(onlyString.l() || onlyString.j());
    }

    @Test
    public void malformedBytesGiveParseErrors() {
        byte[][] broken = {
                {10, 5, 10, 1},                          // field 1 claims 5 bytes, 2 follow
                {0, 1},                                  // tag with field number zero
                new Pb().raw(6 << 3 | 7).get(),          // wire type 7 does not exist
                new Pb().raw(9 << 3 | 4).get(),          // end of a group that never started
                new Pb().raw(1 << 3 | 2).raw(0x80).get(), // length varint cut short
                new Pb().msg(5, new Pb().raw(17).raw(1)).get(), // nested l_2 with a cut fixed64
        };
        for (byte[] bytes : broken) {
            try {
                j_2.a(new ByteArrayInputStream(bytes));
                fail("parsed " + java.util.Arrays.toString(bytes));
            } catch (e.a.c.k_2 expected) {
                assertTrue(expected.getMessage().length() > 0);
            } catch (IOException other) {
                throw new AssertionError(other);
            }
        }

        // A failed string read leaves its bit unset; the fields before it stay on the unfinished l_2.
        try {
            l_2.n().a(new Pb().varint(1, 3).raw(26).raw(4).raw('a').input(), G);
            fail();
        } catch (IOException expected) {
            l_2 unfinished = (l_2) ((e.a.c.k_2) expected).a();
            assertTrue(unfinished.l());
            assertFalse(unfinished.k());
        }
    }
}
