/* Stand-in for Kotlin's default Random: a() is Random.nextInt(), handed on to kotlin-stdlib. */
package j.x.c;

import kotlin.random.Random;

public final class b_3 {
    private b_3() {
    }

    public static int a() {
        return Random.Default.nextInt();
    }
}
