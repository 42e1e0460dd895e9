package com.google.firebase.remoteconfig.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * A message that j_2 nests in fields 1 to 3. It holds no fields of its own: each field it reads is
 * skipped as an unknown one.
 */
public final class b extends GeneratedMessageLite<com.google.firebase.remoteconfig.proto.b, com.google.firebase.remoteconfig.proto.b.a> implements MessageLiteOrBuilder {
    private static final com.google.firebase.remoteconfig.proto.b d = new com.google.firebase.remoteconfig.proto.b();
    private static volatile Parser<com.google.firebase.remoteconfig.proto.b> e_4;

    static {
        com.google.firebase.remoteconfig.proto.b.d.makeImmutable();
    }

    private b() {
    }

    public static com.google.firebase.remoteconfig.proto.b o() {
        return com.google.firebase.remoteconfig.proto.b.d;
    }

    public static Parser<com.google.firebase.remoteconfig.proto.b> p() {
        return com.google.firebase.remoteconfig.proto.b.d.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                result = new com.google.firebase.remoteconfig.proto.b();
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
                result = com.google.firebase.remoteconfig.proto.b.d;
                break;
            }
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE: {
                result = com.google.firebase.remoteconfig.proto.b.d;
                break;
            }
            case MAKE_IMMUTABLE: {
                break;
            }
            case GET_PARSER: {
                if (com.google.firebase.remoteconfig.proto.b.e_4 == null) {
                    synchronized (com.google.firebase.remoteconfig.proto.b.class) {
                        if (com.google.firebase.remoteconfig.proto.b.e_4 == null) {
                            com.google.firebase.remoteconfig.proto.b.e_4 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(com.google.firebase.remoteconfig.proto.b.d);
                        }
                    }
                }
                result = com.google.firebase.remoteconfig.proto.b.e_4;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    public static final class a extends GeneratedMessageLite.Builder<com.google.firebase.remoteconfig.proto.b, com.google.firebase.remoteconfig.proto.b.a> implements MessageLiteOrBuilder {
        private a() {
            super(com.google.firebase.remoteconfig.proto.b.d);
        }
    }
}
