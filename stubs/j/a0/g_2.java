/* Stand-in for Kotlin's string helpers (StringsKt), handed on to kotlin-stdlib. */
package j.a0;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    /** The string without the given prefix (unchanged when it does not start with it). */
    public static String a(String str, CharSequence prefix) {
        return StringsKt.removePrefix(str, prefix);
    }

    /** Equality of two nullable strings, optionally ignoring case. */
    public static boolean b(String str, String other, boolean ignoreCase) {
        return StringsKt.equals(str, other, ignoreCase);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence f(CharSequence text) {
        return StringsKt.trim(text);
    }
}
