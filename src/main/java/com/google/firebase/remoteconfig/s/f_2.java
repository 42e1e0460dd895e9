package com.google.firebase.remoteconfig.s;

import e.a.c.i_2;
import e.a.c.o;
import e.a.c.q;

import java.io.IOException;

/**
 * Fetch metadata: an int e_4 (field 1, the status of the last fetch, bit 1 of d) and a long f
 * (field 2, fixed 64-bit, the time of the last fetch in milliseconds, bit 2). j() and l() are the
 * presence getters, k() and m() the values.
 */
public final class f_2 extends i_2<f_2, f_2.a> implements o {
    private static final f_2 g = new f_2();
    private static volatile q<f_2> h;
    private int d;
    private int e_4;
    private long f;

    static {
        f_2.g.g();
    }

    private f_2() {
    }

    public static q<f_2> n() {
        return f_2.g.d();
    }

    @Override
    protected final Object a(i_2.j_2 method, Object arg1, Object arg2) {
        Object result = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                result = new f_2();
                break;
            }
            case IS_INITIALIZED: {
                result = f_2.g;
                break;
            }
            // No repeated fields, so there is nothing to freeze.
            case MAKE_IMMUTABLE: {
                break;
            }
            case NEW_BUILDER: {
                result = new a();
                break;
            }
            case VISIT: {
                i_2.k_2 visitor = (i_2.k_2) arg1;
                f_2 other = (f_2) arg2;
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
                        // 8 = 1 << 3 | 0 is field 1 as a varint. 17 = 2 << 3 | 1 is field 2 as
                        // fixed 64-bit.
                        int tag = input.q();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 8: {
                                this.d |= 1;
                                this.e_4 = input.g();
                                break;
                            }
                            case 17: {
                                this.d |= 2;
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
                result = f_2.g;
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                result = f_2.g;
                break;
            }
            case GET_PARSER: {
                if (f_2.h == null) {
                    synchronized (f_2.class) {
                        if (f_2.h == null) {
                            f_2.h = new i_2.c<>(f_2.g);
                        }
                    }
                }
                result = f_2.h;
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

    public int k() {
        return this.e_4;
    }

    public boolean l() {
        return (this.d & 2) == 2;
    }

    public long m() {
        return this.f;
    }

    public static final class a extends i_2.b<f_2, f_2.a> implements o {
        private a() {
            super(f_2.g);
        }
    }
}
