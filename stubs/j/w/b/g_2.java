/* Stand-in for Kotlin's lambda base class, handed on to kotlin.jvm.internal.Lambda (arity). */
package j.w.b;

import kotlin.jvm.internal.Lambda;

public abstract class g_2 extends Lambda<Object> {
    protected g_2(int arity) {
        super(arity);
    }
}
