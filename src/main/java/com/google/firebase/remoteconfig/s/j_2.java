package com.google.firebase.remoteconfig.s;

import e.a.c.i_2;
import e.a.c.q;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message type with three b fields (1, 2, 3), one f_2 field (4) and a repeated l_2 list (5). Bits
 * 0x1, 0x2, 0x4 and 0x8 of d record which of fields 1 to 4 have been read. The list has no bit.
 */
public final class j_2 extends i_2<j_2, j_2.a> implements k_2 {
    /**
     * Shared default instance. It is handed to i_2.a, i_2.c and returned by several cases of a(),
     * so it is never filled by a parse.
     */
    private static final com.google.firebase.remoteconfig.s.j_2 j = new com.google.firebase.remoteconfig.s.j_2();
    /**
     * volatile so that a parser created lazily under the class lock in GET_PARSER is seen fully
     * built by other threads.
     */
    private static volatile q<com.google.firebase.remoteconfig.s.j_2> k;
    private int d;
    private com.google.firebase.remoteconfig.s.b e_4;
    private e.a.c.j_2.a<l_2> i = i_2.i();
    private com.google.firebase.remoteconfig.s.f_2 h;
    private com.google.firebase.remoteconfig.s.b f;
    private com.google.firebase.remoteconfig.s.b g;

    static {
        com.google.firebase.remoteconfig.s.j_2.j.g();
    }

    private j_2() {
    }

    /**
     * Reads a j_2 from stream, passing the default instance j. Read failures reach the caller as
     * the declared IOException.
     */
    public static com.google.firebase.remoteconfig.s.j_2 a(InputStream stream) throws IOException {
        return i_2.a(com.google.firebase.remoteconfig.s.j_2.j, stream);
    }

    @Override
    protected final Object a(i_2.j_2 method, Object arg1, Object arg2) {
        Object result;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                result = new com.google.firebase.remoteconfig.s.j_2();
                break;
            }
            case IS_INITIALIZED: {
                result = com.google.firebase.remoteconfig.s.j_2.j;
                break;
            }
            case MAKE_IMMUTABLE: {
                this.i.m();
                result = null;
                break;
            }
            case NEW_BUILDER: {
                result = new a();
                break;
            }
            case VISIT: {
                i_2.k_2 visitor = (i_2.k_2) arg1;
                com.google.firebase.remoteconfig.s.j_2 other = (com.google.firebase.remoteconfig.s.j_2) arg2;
                this.e_4 = visitor.a(this.e_4, other.e_4);
                this.f = visitor.a(this.f, other.f);
                this.g = visitor.a(this.g, other.g);
                this.h = visitor.a(this.h, other.h);
                this.i = visitor.a(this.i, other.i);
                // Presence bits are combined only for the visitor i_2.i_3.a; any other visitor
                // leaves d unchanged.
                if (visitor == i_2.i_3.a) {
                    this.d |= other.d;
                }
                result = this;
                break;
            }
            case MERGE_FROM_STREAM: {
                e.a.c.e_2 input = (e.a.c.e_2) arg1;
                e.a.c.g_2 extensionRegistry = (e.a.c.g_2) arg2;
                boolean done = false;
                while (!done) {
                    // Any e.a.c.k_2 or IOException from a read ends parsing with an unchecked
                    // RuntimeException wrapping an e.a.c.k_2. An IOException's message is carried
                    // over.
                    try {
                        // Tags combine field number and wire type, for example 10 = 1 << 3 | 2. So
                        // 10, 18, 26, 34 and 42 are fields 1 to 5, all length-delimited. Tag 0
                        // ends the input.
                        int tag = input.q();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                // A repeated field 1 is not a plain overwrite. When bit 0x1 is
                                // already set, the earlier value and the new one go through a
                                // builder and its result is kept. Tags 18, 26 and 34 follow the
                                // same pattern with bits 0x2, 0x4 and 0x8.
                                com.google.firebase.remoteconfig.s.b.a builder = (this.d & 0x1) == 1
                                        ? (com.google.firebase.remoteconfig.s.b.a) this.e_4.c() : null;
                                this.e_4 = input.a(com.google.firebase.remoteconfig.s.b.p(), extensionRegistry);
                                if (builder != null) {
                                    builder.b(this.e_4);
                                    this.e_4 = (com.google.firebase.remoteconfig.s.b) builder.j();
                                }
                                this.d |= 1;
                                break;
                            }
                            case 18: {
                                com.google.firebase.remoteconfig.s.b.a builder = (this.d & 0x2) == 2
                                        ? (com.google.firebase.remoteconfig.s.b.a) this.f.c() : null;
                                this.f = input.a(com.google.firebase.remoteconfig.s.b.p(), extensionRegistry);
                                if (builder != null) {
                                    builder.b(this.f);
                                    this.f = (com.google.firebase.remoteconfig.s.b) builder.j();
                                }
                                this.d |= 2;
                                break;
                            }
                            case 26: {
                                com.google.firebase.remoteconfig.s.b.a builder = (this.d & 0x4) == 4
                                        ? (com.google.firebase.remoteconfig.s.b.a) this.g.c() : null;
                                this.g = input.a(com.google.firebase.remoteconfig.s.b.p(), extensionRegistry);
                                if (builder != null) {
                                    builder.b(this.g);
                                    this.g = (com.google.firebase.remoteconfig.s.b) builder.j();
                                }
                                this.d |= 4;
                                break;
                            }
                            case 34: {
                                com.google.firebase.remoteconfig.s.f_2.a builder = (this.d & 0x8) == 8
                                        ? (com.google.firebase.remoteconfig.s.f_2.a) this.h.c() : null;
                                this.h = input.a(com.google.firebase.remoteconfig.s.f_2.n(), extensionRegistry);
                                if (builder != null) {
                                    builder.b(this.h);
                                    this.h = (com.google.firebase.remoteconfig.s.f_2) builder.j();
                                }
                                this.d |= 8;
                                break;
                            }
                            case 42: {
                                // Each tag 42 appends one l_2, and repeated tags accumulate in
                                // read order.
                                if (!this.i.u()) {
                                    this.i = i_2.a(this.i);
                                }
                                this.i.add(input.a(l_2.n(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unrecognised tags go to a(tag, input); a false result ends the
                                // loop just like tag 0.
                                if (!a(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (e.a.c.k_2 ex) {
                        ex.a(this);
                        throw new RuntimeException(ex);
                    } catch (IOException ex) {
                        e.a.c.k_2 exception = new e.a.c.k_2(ex.getMessage());
                        exception.a(this);
                        throw new RuntimeException(exception);
                    }
                }
                // Parsed values are stored on this; the returned object is the default instance.
                result = com.google.firebase.remoteconfig.s.j_2.j;
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                result = com.google.firebase.remoteconfig.s.j_2.j;
                break;
            }
            case GET_PARSER: {
                // Double-checked under the class lock, so at most one parser is ever created even
                // when threads race here.
                if (k == null) {
                    synchronized (com.google.firebase.remoteconfig.s.j_2.class) {
                        if (k == null) {
                            k = new i_2.c<>(com.google.firebase.remoteconfig.s.j_2.j);
                        }
                    }
                }
                result = k;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    /**
     * Field 2 (tag 18). Returns b.o() instead of null when it was never read.
     */
    public com.google.firebase.remoteconfig.s.b j() {
        com.google.firebase.remoteconfig.s.b result;
        if (this.f == null) {
            result = com.google.firebase.remoteconfig.s.b.o();
        } else {
            result = this.f;
        }
        return result;
    }

    /**
     * Field 3 (tag 26). Returns b.o() instead of null when it was never read.
     */
    public com.google.firebase.remoteconfig.s.b k() {
        com.google.firebase.remoteconfig.s.b result;
        if (this.g == null) {
            result = com.google.firebase.remoteconfig.s.b.o();
        } else {
            result = this.g;
        }
        return result;
    }

    /**
     * Field 1 (tag 10). Returns b.o() instead of null when it was never read.
     */
    public com.google.firebase.remoteconfig.s.b l() {
        com.google.firebase.remoteconfig.s.b result;
        if (this.e_4 == null) {
            result = com.google.firebase.remoteconfig.s.b.o();
        } else {
            result = this.e_4;
        }
        return result;
    }

    public static final class a extends i_2.b<com.google.firebase.remoteconfig.s.j_2, com.google.firebase.remoteconfig.s.j_2.a>
            implements com.google.firebase.remoteconfig.s.k_2 {
        private a() {
            super(com.google.firebase.remoteconfig.s.j_2.j);
        }
    }
}
