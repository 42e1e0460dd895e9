package com.google.firebase.remoteconfig.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message type with three b fields (1, 2, 3), one f_2 field (4) and a repeated l_2 list (5). Bits
 * 0x1, 0x2, 0x4 and 0x8 of d record which of fields 1 to 4 have been read. The list has no bit.
 */
public final class j_2 extends GeneratedMessageLite<j_2, j_2.a> implements k_2 {
    /**
     * Shared default instance. It is handed to parseFrom, the parser and returned by several cases
     * of dynamicMethod(), so it is never filled by a parse.
     */
    private static final com.google.firebase.remoteconfig.proto.j_2 j = new com.google.firebase.remoteconfig.proto.j_2();
    /**
     * volatile so that a parser created lazily under the class lock in GET_PARSER is seen fully
     * built by other threads.
     */
    private static volatile Parser<com.google.firebase.remoteconfig.proto.j_2> k;
    private int d;
    private com.google.firebase.remoteconfig.proto.b e_4;
    private Internal.ProtobufList<l_2> i = emptyProtobufList();
    private com.google.firebase.remoteconfig.proto.f_2 h;
    private com.google.firebase.remoteconfig.proto.b f;
    private com.google.firebase.remoteconfig.proto.b g;

    static {
        com.google.firebase.remoteconfig.proto.j_2.j.makeImmutable();
    }

    private j_2() {
    }

    /**
     * Reads a j_2 from stream, passing the default instance j. Read failures reach the caller as
     * the declared IOException.
     */
    public static com.google.firebase.remoteconfig.proto.j_2 a(InputStream stream) throws IOException {
        return parseFrom(com.google.firebase.remoteconfig.proto.j_2.j, stream);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                result = new com.google.firebase.remoteconfig.proto.j_2();
                break;
            }
            case IS_INITIALIZED: {
                result = com.google.firebase.remoteconfig.proto.j_2.j;
                break;
            }
            case MAKE_IMMUTABLE: {
                this.i.makeImmutable();
                result = null;
                break;
            }
            case NEW_BUILDER: {
                result = new a();
                break;
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                com.google.firebase.remoteconfig.proto.j_2 other = (com.google.firebase.remoteconfig.proto.j_2) arg2;
                this.e_4 = visitor.visitMessage(this.e_4, other.e_4);
                this.f = visitor.visitMessage(this.f, other.f);
                this.g = visitor.visitMessage(this.g, other.g);
                this.h = visitor.visitMessage(this.h, other.h);
                this.i = visitor.visitList(this.i, other.i);
                // Presence bits are combined only for MergeFromVisitor.INSTANCE; any other visitor
                // leaves d unchanged.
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
                    // Any InvalidProtocolBufferException or IOException from a read ends parsing
                    // with an unchecked RuntimeException wrapping an
                    // InvalidProtocolBufferException. An IOException's message is carried over.
                    try {
                        // Tags combine field number and wire type, for example 10 = 1 << 3 | 2. So
                        // 10, 18, 26, 34 and 42 are fields 1 to 5, all length-delimited. Tag 0
                        // ends the input.
                        int tag = input.readTag();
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
                                com.google.firebase.remoteconfig.proto.b.a builder = (this.d & 0x1) == 1
                                        ? this.e_4.toBuilder() : null;
                                this.e_4 = input.readMessage(com.google.firebase.remoteconfig.proto.b.p(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.e_4);
                                    this.e_4 = builder.buildPartial();
                                }
                                this.d |= 1;
                                break;
                            }
                            case 18: {
                                com.google.firebase.remoteconfig.proto.b.a builder = (this.d & 0x2) == 2
                                        ? this.f.toBuilder() : null;
                                this.f = input.readMessage(com.google.firebase.remoteconfig.proto.b.p(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.f);
                                    this.f = builder.buildPartial();
                                }
                                this.d |= 2;
                                break;
                            }
                            case 26: {
                                com.google.firebase.remoteconfig.proto.b.a builder = (this.d & 0x4) == 4
                                        ? this.g.toBuilder() : null;
                                this.g = input.readMessage(com.google.firebase.remoteconfig.proto.b.p(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.g);
                                    this.g = builder.buildPartial();
                                }
                                this.d |= 4;
                                break;
                            }
                            case 34: {
                                com.google.firebase.remoteconfig.proto.f_2.a builder = (this.d & 0x8) == 8
                                        ? this.h.toBuilder() : null;
                                this.h = input.readMessage(com.google.firebase.remoteconfig.proto.f_2.n(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.h);
                                    this.h = builder.buildPartial();
                                }
                                this.d |= 8;
                                break;
                            }
                            case 42: {
                                // Each tag 42 appends one l_2, and repeated tags accumulate in
                                // read order.
                                if (!this.i.isModifiable()) {
                                    this.i = mutableCopy(this.i);
                                }
                                this.i.add(input.readMessage(l_2.n(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unrecognised tags go to parseUnknownField(tag, input); a false
                                // result ends the loop just like tag 0.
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
                // Parsed values are stored on this; the returned object is the default instance.
                result = com.google.firebase.remoteconfig.proto.j_2.j;
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                result = com.google.firebase.remoteconfig.proto.j_2.j;
                break;
            }
            case GET_PARSER: {
                // Double-checked under the class lock, so at most one parser is ever created even
                // when threads race here.
                if (k == null) {
                    synchronized (com.google.firebase.remoteconfig.proto.j_2.class) {
                        if (k == null) {
                            k = new GeneratedMessageLite.DefaultInstanceBasedParser<>(com.google.firebase.remoteconfig.proto.j_2.j);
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
    public com.google.firebase.remoteconfig.proto.b j() {
        com.google.firebase.remoteconfig.proto.b result;
        if (this.f == null) {
            result = com.google.firebase.remoteconfig.proto.b.o();
        } else {
            result = this.f;
        }
        return result;
    }

    /**
     * Field 3 (tag 26). Returns b.o() instead of null when it was never read.
     */
    public com.google.firebase.remoteconfig.proto.b k() {
        com.google.firebase.remoteconfig.proto.b result;
        if (this.g == null) {
            result = com.google.firebase.remoteconfig.proto.b.o();
        } else {
            result = this.g;
        }
        return result;
    }

    /**
     * Field 1 (tag 10). Returns b.o() instead of null when it was never read.
     */
    public com.google.firebase.remoteconfig.proto.b l() {
        com.google.firebase.remoteconfig.proto.b result;
        if (this.e_4 == null) {
            result = com.google.firebase.remoteconfig.proto.b.o();
        } else {
            result = this.e_4;
        }
        return result;
    }

    public static final class a extends GeneratedMessageLite.Builder<com.google.firebase.remoteconfig.proto.j_2, com.google.firebase.remoteconfig.proto.j_2.a>
            implements com.google.firebase.remoteconfig.proto.k_2 {
        private a() {
            super(com.google.firebase.remoteconfig.proto.j_2.j);
        }
    }
}
