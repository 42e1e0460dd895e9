/* Stand-in for the fragment library's transaction: a list of add/replace/remove/attach/detach steps run by its FragmentManager, and reversed when popped from the back stack. */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private static final int ADD = 0;
    private static final int REPLACE = 1;
    private static final int REMOVE = 2;
    private static final int ATTACH = 3;
    private static final int DETACH = 4;

    private final FragmentManager manager;
    private final List<Op> ops = new ArrayList<>();
    private boolean addToBackStack;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds fragment with no container (a dialog fragment shows itself in its dialog). */
    public FragmentTransaction add(Fragment fragment, String tag) {
        return op(ADD, 0, fragment, tag);
    }

    /** Replaces whatever the container holds with fragment, under tag. */
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        return op(REPLACE, containerViewId, fragment, tag);
    }

    /** Records this transaction on the back stack, so a pop reverses it. */
    public FragmentTransaction addToBackStack(String name) {
        // The name is ignored here; the library keeps it on the back stack entry.
        addToBackStack = true;
        return this;
    }

    /** Commits: runs at once (after any work the manager already has queued). */
    public void commit() {
        // Returns nothing, and committing the same transaction twice runs it twice; the library's
        // commit returns the back stack entry's id (negative when not added to the back stack) and
        // throws IllegalStateException on a second call.
        manager.commit(this, addToBackStack);
    }

    FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(ADD, containerViewId, fragment, tag);
    }

    FragmentTransaction remove(Fragment fragment) {
        return op(REMOVE, 0, fragment, null);
    }

    FragmentTransaction attach(Fragment fragment) {
        return op(ATTACH, 0, fragment, null);
    }

    FragmentTransaction detach(Fragment fragment) {
        return op(DETACH, 0, fragment, null);
    }

    private FragmentTransaction op(int cmd, int containerViewId, Fragment fragment, String tag) {
        if (cmd == ADD || cmd == REPLACE) {
            // Overwrites the container id, where the library throws IllegalStateException for a
            // fragment that already has a different container id.
            fragment.mContainerId = containerViewId;
        }
        if (tag != null) {
            fragment.mTag = tag;
        }
        ops.add(new Op(cmd, containerViewId, fragment));
        return this;
    }

    /** Runs the steps; on the back stack, every fragment taken out is kept (created, no view) for the pop. */
    void run() {
        for (Op op : ops) {
            if (addToBackStack) {
                op.fragment.mBackStackNesting++;
            }
            switch (op.cmd) {
                case ADD:
                    manager.addFragment(op.fragment);
                    break;
                case REPLACE:
                    for (Fragment old : new ArrayList<>(manager.added)) {
                        if (old.mContainerId == op.containerId && old != op.fragment) {
                            if (addToBackStack) {
                                old.mBackStackNesting++;
                            }
                            op.removed.add(old);
                            manager.removeFragment(old);
                        }
                    }
                    manager.addFragment(op.fragment);
                    break;
                case REMOVE:
                    manager.removeFragment(op.fragment);
                    break;
                case ATTACH:
                    manager.attachFragment(op.fragment);
                    break;
                case DETACH:
                    manager.detachFragment(op.fragment);
                    break;
                default:
                    break;
            }
        }
    }

    /** Undoes run(), last step first; the app puts only replace steps on the back stack. */
    void reverse() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            op.fragment.mBackStackNesting--;
            manager.removeFragment(op.fragment);
            for (Fragment old : op.removed) {
                old.mBackStackNesting--;
                manager.addFragment(old);
            }
        }
    }

    private static final class Op {
        final int cmd;
        final int containerId;
        final Fragment fragment;
        final List<Fragment> removed = new ArrayList<>();

        Op(int cmd, int containerId, Fragment fragment) {
            this.cmd = cmd;
            this.containerId = containerId;
            this.fragment = fragment;
        }
    }
}
