package com.google.firebase.remoteconfig.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message with an int e_4 (field 1, bit 1 of d), a long f (field 2, bit 2) and a String g (field
 * 3, bit 4). The presence getters do not follow name order: l() is field 1, j() field 2 and k()
 * field 3.
 */
public final class l_2 extends GeneratedMessageLite<l_2, l_2.a> implements m_2 {
    private static final l_2 h = new l_2();
    private static volatile Parser<l_2> i;
    private int d;
    private int e_4;
    private String g = "";
    private long f;

    static {
        l_2.h.makeImmutable();
    }

    private l_2() {
    }

    public static Parser<l_2> n() {
        return l_2.h.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                result = new l_2();
                break;
            }
            case IS_INITIALIZED: {
                result = l_2.h;
                break;
            }
            // There are no repeated fields here, so this case has nothing to do and returns null.
            case MAKE_IMMUTABLE: {
                break;
            }
            case NEW_BUILDER: {
                result = new a();
                break;
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                l_2 other = (l_2) arg2;
                // Each value is passed together with the presence getter of both messages.
                this.e_4 = visitor.visitInt(this.l(), this.e_4, other.l(), other.e_4);
                this.f = visitor.visitLong(this.j(), this.f, other.j(), other.f);
                this.g = visitor.visitString(this.k(), this.g, other.k(), other.g);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.d |= other.d;
                }
                result = this;
                break;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // 8 = 1 << 3 | 0 is field 1 as a varint. 17 = 2 << 3 | 1 is field 2 as
                        // fixed 64-bit. 26 = 3 << 3 | 2 is field 3, length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 8: {
                                this.d |= 1;
                                this.e_4 = input.readInt32();
                                break;
                            }
                            case 17: {
                                this.d |= 2;
                                this.f = input.readFixed64();
                                break;
                            }
                            case 26: {
                                // The string is read before bit 4 is set, so a failed read leaves
                                // k() false. Cases 8 and 17 set their bit first.
                                String value = input.readString();
                                this.d |= 4;
                                this.g = value;
                                break;
                            }
                            default: {
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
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
                result = l_2.h;
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                result = l_2.h;
                break;
            }
            case GET_PARSER: {
                // Double-checked under the class lock, so at most one parser is ever created.
                if (l_2.i == null) {
                    synchronized (l_2.class) {
                        if (l_2.i == null) {
                            l_2.i = new GeneratedMessageLite.DefaultInstanceBasedParser<>(l_2.h);
                        }
                    }
                }
                result = l_2.i;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    public boolean j() {
        return (this.d & 2) == 2;
    }

    public boolean k() {
        return (this.d & 4) == 4;
    }

    public boolean l() {
        return (this.d & 1) == 1;
    }

    public static final class a extends GeneratedMessageLite.Builder<l_2, l_2.a> implements m_2 {
        private a() {
            super(l_2.h);
        }
    }
}
