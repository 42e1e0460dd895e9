/* Stand-in for the protocol-buffer runtime's generated-message base: each message answers the
   operations of j_2 in its a(method, arg1, arg2); this class builds parsing, builders and merging
   on top of them. */
package e.a.c;

import java.io.IOException;
import java.io.InputStream;

public abstract class i_2<M extends i_2<M, B>, B extends i_2.b<M, B>> {

    /** The operations a message answers in a(method, arg1, arg2). */
    public enum j_2 {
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
    public interface k_2 {
        <T extends i_2<?, ?>> T a(T mine, T other);

        <E> e.a.c.j_2.a<E> a(e.a.c.j_2.a<E> mine, e.a.c.j_2.a<E> other);

        int a(boolean minePresent, int mine, boolean otherPresent, int other);

        long a(boolean minePresent, long mine, boolean otherPresent, long other);

        String a(boolean minePresent, String mine, boolean otherPresent, String other);
    }

    /** The merge visitor: fields set in the other message win, nested messages merge, lists append. */
    public static final class i_3 implements k_2 {
        public static final i_3 a = new i_3();

        private i_3() {
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T extends i_2<?, ?>> T a(T mine, T other) {
            if (mine == null) {
                return other;
            }
            if (other == null) {
                return mine;
            }
            b builder = mine.c();
            builder.b((i_2) other);
            return (T) builder.j();
        }

        @Override
        public <E> e.a.c.j_2.a<E> a(e.a.c.j_2.a<E> mine, e.a.c.j_2.a<E> other) {
            if (mine.isEmpty()) {
                return other;
            }
            if (!other.isEmpty()) {
                if (!mine.u()) {
                    mine = i_2.a(mine);
                }
                mine.addAll(other);
            }
            return mine;
        }

        @Override
        public int a(boolean minePresent, int mine, boolean otherPresent, int other) {
            return otherPresent ? other : mine;
        }

        @Override
        public long a(boolean minePresent, long mine, boolean otherPresent, long other) {
            return otherPresent ? other : mine;
        }

        @Override
        public String a(boolean minePresent, String mine, boolean otherPresent, String other) {
            return otherPresent ? other : mine;
        }
    }

    /** Builder: a mutable message that other messages merge into; j() hands it out frozen. */
    public abstract static class b<M extends i_2<M, B>, B extends b<M, B>> {
        private final M defaultInstance;
        private M instance;
        private boolean built;

        protected b(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = newInstance(defaultInstance);
        }

        /** Merges the other message into this builder. */
        @SuppressWarnings("unchecked")
        public final B b(M other) {
            if (built) {
                M copy = newInstance(defaultInstance);
                copy.a(j_2.VISIT, i_3.a, instance);
                instance = copy;
                built = false;
            }
            instance.a(j_2.VISIT, i_3.a, other);
            return (B) this;
        }

        /** The message built so far, frozen. */
        public final M j() {
            if (!built) {
                instance.g();
                built = true;
            }
            return instance;
        }
    }

    /** Parser of the messages of one type, made from their default instance. */
    public static final class c<M extends i_2<M, ?>> implements q<M> {
        private final M defaultInstance;

        public c(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public M a(e_2 input, g_2 extensionRegistry) throws e.a.c.k_2 {
            return i_2.b(defaultInstance, input, extensionRegistry);
        }
    }

    protected abstract Object a(j_2 method, Object arg1, Object arg2);

    /** Freezes this message: its repeated fields stop accepting changes. */
    public final void g() {
        a(j_2.MAKE_IMMUTABLE, null, null);
    }

    /** A builder holding a copy of this message. */
    @SuppressWarnings("unchecked")
    public final B c() {
        B builder = (B) a(j_2.NEW_BUILDER, null, null);
        builder.b((M) this);
        return builder;
    }

    /** The parser of this message type. */
    @SuppressWarnings("unchecked")
    public final q<M> d() {
        return (q<M>) a(j_2.GET_PARSER, null, null);
    }

    /** Skips a field this message does not know; false when the tag ends a group. */
    protected boolean a(int tag, e_2 input) throws IOException {
        return input.b(tag);
    }

    /** The frozen empty list a repeated field starts with. */
    protected static <E> e.a.c.j_2.a<E> i() {
        return e.a.c.j_2.a();
    }

    /** A changeable copy of a repeated field's list. */
    protected static <E> e.a.c.j_2.a<E> a(e.a.c.j_2.a<E> list) {
        return e.a.c.j_2.a((java.util.Collection<E>) list);
    }

    /** Reads one message of the default instance's type from protocol-buffer bytes. */
    protected static <T extends i_2<T, ?>> T a(T defaultInstance, InputStream stream) throws IOException {
        e_2 input = e_2.a(stream);
        T message = b(defaultInstance, input, g_2.a());
        input.a(0);
        return message;
    }

    @SuppressWarnings("unchecked")
    private static <T extends i_2<T, ?>> T b(T defaultInstance, e_2 input, g_2 extensionRegistry) throws e.a.c.k_2 {
        T message = newInstance(defaultInstance);
        try {
            message.a(j_2.MERGE_FROM_STREAM, input, extensionRegistry);
        } catch (RuntimeException ex) {
            if (ex.getCause() instanceof e.a.c.k_2) {
                throw (e.a.c.k_2) ex.getCause();
            }
            throw ex;
        }
        message.g();
        return message;
    }

    @SuppressWarnings("unchecked")
    private static <T extends i_2<T, ?>> T newInstance(T defaultInstance) {
        return (T) defaultInstance.a(j_2.NEW_MUTABLE_INSTANCE, null, null);
    }
}
