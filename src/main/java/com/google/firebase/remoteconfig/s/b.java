package com.google.firebase.remoteconfig.s;

import e.a.c.i_2;
import e.a.c.o;
import e.a.c.q;

import java.io.IOException;
import java.util.List;

/**
 * A set of config values: a repeated g list e_4 (field 1, key-value entries, no presence bit) and
 * a long f (field 2, fixed 64-bit, the time the values were taken in milliseconds, bit 1 of d).
 * j() is the presence getter of field 2 and k() its value; l(), m() and n(int) read the entries.
 */
public final class b extends i_2<com.google.firebase.remoteconfig.s.b, com.google.firebase.remoteconfig.s.b.a> implements o {
    private static final com.google.firebase.remoteconfig.s.b h = new com.google.firebase.remoteconfig.s.b();
    private static volatile q<com.google.firebase.remoteconfig.s.b> i;
    private int d;
    private e.a.c.j_2.a<g> e_4 = i_2.i();
    private long f;

    static {
        com.google.firebase.remoteconfig.s.b.h.g();
    }

    private b() {
    }

    public static com.google.firebase.remoteconfig.s.b o() {
        return com.google.firebase.remoteconfig.s.b.h;
    }

    public static q<com.google.firebase.remoteconfig.s.b> p() {
        return com.google.firebase.remoteconfig.s.b.h.d();
    }

    @Override
    protected final Object a(i_2.j_2 method, Object arg1, Object arg2) {
        Object result = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                result = new com.google.firebase.remoteconfig.s.b();
                break;
            }
            case IS_INITIALIZED: {
                result = com.google.firebase.remoteconfig.s.b.h;
                break;
            }
            case MAKE_IMMUTABLE: {
                this.e_4.m();
                break;
            }
            case NEW_BUILDER: {
                result = new a();
                break;
            }
            case VISIT: {
                i_2.k_2 visitor = (i_2.k_2) arg1;
                com.google.firebase.remoteconfig.s.b other = (com.google.firebase.remoteconfig.s.b) arg2;
                this.e_4 = visitor.a(this.e_4, other.e_4);
                this.f = visitor.a(this.j(), this.f, other.j(), other.f);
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
                    try {
                        // 10 = 1 << 3 | 2 is field 1, length-delimited. 17 = 2 << 3 | 1 is field
                        // 2 as fixed 64-bit.
                        int tag = input.q();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                // Each tag 10 appends one entry, in read order.
                                if (!this.e_4.u()) {
                                    this.e_4 = i_2.a(this.e_4);
                                }
                                this.e_4.add(input.a(g.n(), extensionRegistry));
                                break;
                            }
                            case 17: {
                                this.d |= 1;
                                this.f = input.f();
                                break;
                            }
                            default: {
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
                result = com.google.firebase.remoteconfig.s.b.h;
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                result = com.google.firebase.remoteconfig.s.b.h;
                break;
            }
            case GET_PARSER: {
                if (com.google.firebase.remoteconfig.s.b.i == null) {
                    synchronized (com.google.firebase.remoteconfig.s.b.class) {
                        if (com.google.firebase.remoteconfig.s.b.i == null) {
                            com.google.firebase.remoteconfig.s.b.i = new i_2.c<>(com.google.firebase.remoteconfig.s.b.h);
                        }
                    }
                }
                result = com.google.firebase.remoteconfig.s.b.i;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    public boolean j() {
        return (this.d & 1) == 1;
    }

    public long k() {
        return this.f;
    }

    public List<g> l() {
        return this.e_4;
    }

    public int m() {
        return this.e_4.size();
    }

    public g n(int index) {
        return this.e_4.get(index);
    }

    public static final class a extends i_2.b<com.google.firebase.remoteconfig.s.b, com.google.firebase.remoteconfig.s.b.a> implements o {
        private a() {
            super(com.google.firebase.remoteconfig.s.b.h);
        }
    }

    /**
     * One config value: a String e_4 (field 1, the key, bit 1 of d) and a String f (field 2, the
     * value, bit 2). j() and l() are the presence getters, k() and m() the values.
     */
    public static final class g extends i_2<g, g.a> implements o {
        private static final g h = new g();
        private static volatile q<g> i;
        private int d;
        private String e_4 = "";
        private String f = "";

        static {
            g.h.g();
        }

        private g() {
        }

        public static q<g> n() {
            return g.h.d();
        }

        @Override
        protected final Object a(i_2.j_2 method, Object arg1, Object arg2) {
            Object result = null;
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    result = new g();
                    break;
                }
                case IS_INITIALIZED: {
                    result = g.h;
                    break;
                }
                case MAKE_IMMUTABLE: {
                    break;
                }
                case NEW_BUILDER: {
                    result = new a();
                    break;
                }
                case VISIT: {
                    i_2.k_2 visitor = (i_2.k_2) arg1;
                    g other = (g) arg2;
                    this.e_4 = visitor.a(this.j(), this.e_4, other.j(), other.e_4);
                    this.f = visitor.a(this.l(), this.f, other.l(), other.f);
                    if (visitor == i_2.i_3.a) {
                        this.d |= other.d;
                    }
                    result = this;
                    break;
                }
                case MERGE_FROM_STREAM: {
                    e.a.c.e_2 input = (e.a.c.e_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 10 and 18 are fields 1 and 2, both length-delimited strings.
                            int tag = input.q();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                case 10: {
                                    String value = input.o();
                                    this.d |= 1;
                                    this.e_4 = value;
                                    break;
                                }
                                case 18: {
                                    String value = input.o();
                                    this.d |= 2;
                                    this.f = value;
                                    break;
                                }
                                default: {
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
                    result = g.h;
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    result = g.h;
                    break;
                }
                case GET_PARSER: {
                    if (g.i == null) {
                        synchronized (g.class) {
                            if (g.i == null) {
                                g.i = new i_2.c<>(g.h);
                            }
                        }
                    }
                    result = g.i;
                    break;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
            return result;
        }

        public boolean j() {
            return (this.d & 1) == 1;
        }

        public String k() {
            return this.e_4;
        }

        public boolean l() {
            return (this.d & 2) == 2;
        }

        public String m() {
            return this.f;
        }

        public static final class a extends i_2.b<g, g.a> implements o {
            private a() {
                super(g.h);
            }
        }
    }
}
