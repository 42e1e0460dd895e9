/* Stand-in for the fragment library's manager type as FragmentHelper calls it: tag lookup, new transaction, back-stack count and pop. FragmentManager is the one implementation. */
package androidx.fragment.app;

public abstract class i_2 {
    /** Finds a fragment by tag: added ones first, then those kept for the back stack. */
    public abstract Fragment a(String tag);

    /** Begins a transaction. */
    public abstract o a();

    /** Number of entries on the back stack. */
    public abstract int b();

    /** Pops the top back-stack entry later (after the current call returns, in order with other work). */
    public abstract void f();
}
