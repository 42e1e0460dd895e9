package com.google.firebase.remoteconfig.s;

import e.a.c.i_2;
import e.a.c.o;
import e.a.c.q;

import java.io.IOException;

/**
 * A message that j_2 nests in fields 1 to 3. It holds no fields of its own: each field it reads is
 * skipped as an unknown one.
 */
public final class b extends i_2<com.google.firebase.remoteconfig.s.b, com.google.firebase.remoteconfig.s.b.a> implements o {
    private static final com.google.firebase.remoteconfig.s.b d = new com.google.firebase.remoteconfig.s.b();
    private static volatile q<com.google.firebase.remoteconfig.s.b> e_4;

    static {
        com.google.firebase.remoteconfig.s.b.d.g();
    }

    private b() {
    }

    public static com.google.firebase.remoteconfig.s.b o() {
        return com.google.firebase.remoteconfig.s.b.d;
    }

    public static q<com.google.firebase.remoteconfig.s.b> p() {
        return com.google.firebase.remoteconfig.s.b.d.d();
    }

    @Override
    protected final Object a(i_2.j_2 method, Object arg1, Object arg2) {
        Object result = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                result = new com.google.firebase.remoteconfig.s.b();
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
                result = com.google.firebase.remoteconfig.s.b.d;
                break;
            }
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE: {
                result = com.google.firebase.remoteconfig.s.b.d;
                break;
            }
            case MAKE_IMMUTABLE: {
                break;
            }
            case GET_PARSER: {
                if (com.google.firebase.remoteconfig.s.b.e_4 == null) {
                    synchronized (com.google.firebase.remoteconfig.s.b.class) {
                        if (com.google.firebase.remoteconfig.s.b.e_4 == null) {
                            com.google.firebase.remoteconfig.s.b.e_4 = new i_2.c<>(com.google.firebase.remoteconfig.s.b.d);
                        }
                    }
                }
                result = com.google.firebase.remoteconfig.s.b.e_4;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    public static final class a extends i_2.b<com.google.firebase.remoteconfig.s.b, com.google.firebase.remoteconfig.s.b.a> implements o {
        private a() {
            super(com.google.firebase.remoteconfig.s.b.d);
        }
    }
}
