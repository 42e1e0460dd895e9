/* Stand-in for the injection runtime's preconditions used by generated component builders. */
package f.a;

public final class d_2 {
    private d_2() {
    }

    /** Returns the value, or throws NullPointerException when it is null. */
    public static <T> T a(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    /** Throws IllegalStateException naming the module when a required builder value is unset. */
    public static <T> void a(T value, Class<T> type) {
        if (value == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
}
