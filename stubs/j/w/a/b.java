/* Stand-in for Kotlin's one-argument function type (Function1): a(p1) is invoke. Callers implement
   it in its erased form a(Object), so P1 and R only document the argument and result types. */
package j.w.a;

public interface b<P1, R> {
    Object a(Object p1);
}
