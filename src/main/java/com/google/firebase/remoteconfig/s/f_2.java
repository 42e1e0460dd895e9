package com.google.firebase.remoteconfig.s;

import e.a.c.i_2;
import e.a.c.o;
import e.a.c.q;

import java.io.IOException;

/**
 * A message that j_2 nests in field 4. It holds no fields of its own: each field it reads is
 * skipped as an unknown one.
 */
public final class f_2 extends i_2<f_2, f_2.a> implements o {
    private static final f_2 d = new f_2();
    private static volatile q<f_2> e_4;

    static {
        f_2.d.g();
    }

    private f_2() {
    }

    public static q<f_2> n() {
        return f_2.d.d();
    }

    @Override
    protected final Object a(i_2.j_2 method, Object arg1, Object arg2) {
        Object result = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                result = new f_2();
                break;
            }
            case NEW_BUILDER: {
                result = new a();
                break;
            }
            case VISIT: {
                result = this;
                break;
            }
            case MERGE_FROM_STREAM: {
                e.a.c.e_2 input = (e.a.c.e_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.q();
                        if (tag == 0 || !a(tag, input)) {
                            done = true;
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
                result = f_2.d;
                break;
            }
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE: {
                result = f_2.d;
                break;
            }
            case MAKE_IMMUTABLE: {
                break;
            }
            case GET_PARSER: {
                if (f_2.e_4 == null) {
                    synchronized (f_2.class) {
                        if (f_2.e_4 == null) {
                            f_2.e_4 = new i_2.c<>(f_2.d);
                        }
                    }
                }
                result = f_2.e_4;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    public static final class a extends i_2.b<f_2, f_2.a> implements o {
        private a() {
            super(f_2.d);
        }
    }
}
