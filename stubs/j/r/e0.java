/* Stand-in for Kotlin's set builders: a(...) is setOf(...), handed on to kotlin-stdlib. */
package j.r;

import java.util.Set;

public final class e0 {
    private e0() {
    }

    @SafeVarargs
    public static <T> Set<T> a(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
