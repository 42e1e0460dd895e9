package com.google.firebase.remoteconfig.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * A message that j_2 nests in field 4. It holds no fields of its own: each field it reads is
 * skipped as an unknown one.
 */
public final class f_2 extends GeneratedMessageLite<f_2, f_2.a> implements MessageLiteOrBuilder {
    private static final f_2 d = new f_2();
    private static volatile Parser<f_2> e_4;

    static {
        f_2.d.makeImmutable();
    }

    private f_2() {
    }

    public static Parser<f_2> n() {
        return f_2.d.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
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
                CodedInputStream input = (CodedInputStream) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0 || !parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        ex.setUnfinishedMessage(this);
                        throw new RuntimeException(ex);
                    } catch (IOException ex) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(ex.getMessage());
                        exception.setUnfinishedMessage(this);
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
                            f_2.e_4 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(f_2.d);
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

    public static final class a extends GeneratedMessageLite.Builder<f_2, f_2.a> implements MessageLiteOrBuilder {
        private a() {
            super(f_2.d);
        }
    }
}
