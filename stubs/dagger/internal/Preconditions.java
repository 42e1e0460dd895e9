/* Stand-in for the injection runtime's null checks. */
package dagger.internal;

public final class Preconditions {
    private Preconditions() {
    }

    /** Returns the value, or throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
