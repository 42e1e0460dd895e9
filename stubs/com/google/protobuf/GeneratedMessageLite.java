/* Stand-in for the protocol-buffer runtime's GeneratedMessageLite (protobuf-lite 3.0), the
   generated-message base: each message answers the operations of MethodToInvoke in its
   dynamicMethod(method, arg1, arg2); this class builds parsing, builders and merging on top of them.
   The served runtime would also need each message to write itself (writeTo, getSerializedSize),
   which the remote-config messages don't. */
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;

public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>> {

    /** The operations a message answers in dynamicMethod(method, arg1, arg2). */
    public enum MethodToInvoke {
        IS_INITIALIZED,
        VISIT,
        MERGE_FROM_STREAM,
        MAKE_IMMUTABLE,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** Combines the fields of two messages of one type, field by field. */
    public interface Visitor {
        <T extends GeneratedMessageLite<?, ?>> T visitMessage(T mine, T other);

        <E> Internal.ProtobufList<E> visitList(Internal.ProtobufList<E> mine, Internal.ProtobufList<E> other);

        int visitInt(boolean minePresent, int mine, boolean otherPresent, int other);

        long visitLong(boolean minePresent, long mine, boolean otherPresent, long other);

        String visitString(boolean minePresent, String mine, boolean otherPresent, String other);
    }

    /** The merge visitor: fields set in the other message win, nested messages merge, lists append. */
    public static final class MergeFromVisitor implements Visitor {
        public static final MergeFromVisitor INSTANCE = new MergeFromVisitor();

        private MergeFromVisitor() {
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T extends GeneratedMessageLite<?, ?>> T visitMessage(T mine, T other) {
            if (mine == null) {
                return other;
            }
            if (other == null) {
                return mine;
            }
            Builder builder = mine.toBuilder();
            builder.mergeFrom((GeneratedMessageLite) other);
            return (T) builder.buildPartial();
        }

        @Override
        public <E> Internal.ProtobufList<E> visitList(Internal.ProtobufList<E> mine, Internal.ProtobufList<E> other) {
            if (mine.isEmpty()) {
                return other;
            }
            if (!other.isEmpty()) {
                if (!mine.isModifiable()) {
                    mine = mutableCopy(mine);
                }
                mine.addAll(other);
            }
            return mine;
        }

        @Override
        public int visitInt(boolean minePresent, int mine, boolean otherPresent, int other) {
            return otherPresent ? other : mine;
        }

        @Override
        public long visitLong(boolean minePresent, long mine, boolean otherPresent, long other) {
            return otherPresent ? other : mine;
        }

        @Override
        public String visitString(boolean minePresent, String mine, boolean otherPresent, String other) {
            return otherPresent ? other : mine;
        }
    }

    /** Builder: a mutable message that other messages merge into; buildPartial() hands it out frozen. */
    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>> {
        private final M defaultInstance;
        private M instance;
        private boolean built;

        protected Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = newInstance(defaultInstance);
        }

        /** Merges the other message into this builder. */
        @SuppressWarnings("unchecked")
        public final B mergeFrom(M other) {
            if (built) {
                M copy = newInstance(defaultInstance);
                copy.dynamicMethod(MethodToInvoke.VISIT, MergeFromVisitor.INSTANCE, instance);
                instance = copy;
                built = false;
            }
            instance.dynamicMethod(MethodToInvoke.VISIT, MergeFromVisitor.INSTANCE, other);
            return (B) this;
        }

        /** The message built so far, frozen. */
        public final M buildPartial() {
            if (!built) {
                instance.makeImmutable();
                built = true;
            }
            return instance;
        }
    }

    /** Parser of the messages of one type, made from their default instance. */
    public static final class DefaultInstanceBasedParser<M extends GeneratedMessageLite<M, ?>> implements Parser<M> {
        private final M defaultInstance;

        public DefaultInstanceBasedParser(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public M parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parsePartialFrom(defaultInstance, input, extensionRegistry);
        }
    }

    protected abstract Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2);

    /** Freezes this message: its repeated fields stop accepting changes. */
    protected void makeImmutable() {
        dynamicMethod(MethodToInvoke.MAKE_IMMUTABLE, null, null);
    }

    /** A builder holding a copy of this message. */
    @SuppressWarnings("unchecked")
    public final B toBuilder() {
        B builder = (B) dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        builder.mergeFrom((M) this);
        return builder;
    }

    /** The parser of this message type. */
    @SuppressWarnings("unchecked")
    public final Parser<M> getParserForType() {
        return (Parser<M>) dynamicMethod(MethodToInvoke.GET_PARSER, null, null);
    }

    /** Skips a field this message does not know; false when the tag ends a group. */
    protected boolean parseUnknownField(int tag, CodedInputStream input) throws IOException {
        // Unknown fields are dropped here; the library keeps them in the message's unknown-field
        // set.
        return input.skipField(tag);
    }

    /** The frozen empty list a repeated field starts with. */
    protected static <E> Internal.ProtobufList<E> emptyProtobufList() {
        return Internal.emptyList();
    }

    /** A changeable copy of a repeated field's list. */
    protected static <E> Internal.ProtobufList<E> mutableCopy(Internal.ProtobufList<E> list) {
        return Internal.mutableCopy((java.util.Collection<E>) list);
    }

    /** Reads one message of the default instance's type from protocol-buffer bytes. */
    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, InputStream stream) throws IOException {
        CodedInputStream input = CodedInputStream.newInstance(stream);
        T message = parsePartialFrom(defaultInstance, input, ExtensionRegistryLite.getEmptyRegistry());
        // No initialization check follows here; the library's parseFrom fails when the parsed
        // message is not initialized.
        input.checkLastTagWas(0);
        return message;
    }

    @SuppressWarnings("unchecked")
    static <T extends GeneratedMessageLite<T, ?>> T parsePartialFrom(T defaultInstance, CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        T message = newInstance(defaultInstance);
        try {
            message.dynamicMethod(MethodToInvoke.MERGE_FROM_STREAM, input, extensionRegistry);
        } catch (RuntimeException ex) {
            if (ex.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) ex.getCause();
            }
            throw ex;
        }
        message.makeImmutable();
        return message;
    }

    @SuppressWarnings("unchecked")
    private static <T extends GeneratedMessageLite<T, ?>> T newInstance(T defaultInstance) {
        return (T) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
    }
}
