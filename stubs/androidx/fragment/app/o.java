/* Stand-in for the fragment library's transaction type as FragmentHelper calls it: replace into a container, back stack, commit. FragmentTransaction is the one implementation. */
package androidx.fragment.app;

public abstract class o {
    /** Replaces whatever the container holds with fragment, under tag. */
    public abstract o a(int containerViewId, Fragment fragment, String tag);

    /** Records this transaction on the back stack, so a pop reverses it. */
    public abstract o a(String name);

    /** Commits: runs at once (after any work the manager already has queued). */
    public abstract void b();
}
