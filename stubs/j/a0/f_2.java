/* Stand-in for Kotlin's Regex, handed on to kotlin.text.Regex. */
package j.a0;

import kotlin.text.Regex;

public final class f_2 {
    private final Regex regex;

    public f_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** True when the whole input matches the pattern. */
    public boolean a(CharSequence input) {
        return regex.matches(input);
    }
}
