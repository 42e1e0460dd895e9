/* Stand-in for Kotlin's Unit: the single "no value" result of a function. */
package j;

public final class q {
    public static final q a = new q();

    private q() {
    }
}
