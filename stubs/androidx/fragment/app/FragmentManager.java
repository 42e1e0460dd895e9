/* Stand-in for the fragment library's FragmentManager: keeps an activity's (or a parent fragment's) fragments, runs transactions, keeps the back stack and moves every fragment to the host's lifecycle state. */
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    final FragmentActivity host;
    final Fragment parent;
    /** Fragments in their containers (or dialogs), in the order they were added. */
    final List<Fragment> added = new ArrayList<>();
    /** Added fragments plus detached ones and those kept for the back stack. */
    private final List<Fragment> active = new ArrayList<>();
    private final List<FragmentTransaction> backStack = new ArrayList<>();
    /** Work waiting to run; a commit or pop asked for while other work runs waits here. */
    private final List<Runnable> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean executing;
    private int state = INITIALIZING;

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    /** Begins a transaction. */
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Finds a fragment by tag: added ones first, then those kept for the back stack. */
    public Fragment findFragmentByTag(String tag) {
        // Runs waiting work before searching, unlike the library, whose findFragmentByTag leaves
        // pending transactions queued, so there a fragment from a commit that has not yet run is
        // not found.
        execPending();
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).mTag)) {
                return added.get(i);
            }
        }
        for (int i = active.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(active.get(i).mTag)) {
                return active.get(i);
            }
        }
        return null;
    }

    /** Number of entries on the back stack. */
    public int getBackStackEntryCount() {
        return backStack.size();
    }

    /** Pops the top back-stack entry now. */
    public void popBackStackImmediate() {
        // Returns nothing here, while the library's popBackStackImmediate returns whether an entry
        // was popped and throws IllegalStateException when called while transactions are
        // executing.
        pending.add(this::popOne);
        execPending();
    }

    /** Pops the top back-stack entry later (after the current call returns, in order with other work). */
    public void popBackStack() {
        pending.add(this::popOne);
        handler.post(this::execPending);
    }

    void commit(FragmentTransaction transaction, boolean addToBackStack) {
        pending.add(() -> {
            if (addToBackStack) {
                backStack.add(transaction);
            }
            transaction.run();
        });
        // Runs the transaction before commit returns, unlike the library, where commit() only
        // schedules it on the main thread and throws IllegalStateException once the host's state
        // has been saved.
        execPending();
    }

    /** Moves the manager, and with it every fragment it holds, to newState. */
    void dispatch(int newState) {
        pending.add(() -> {
            state = newState;
            for (Fragment fragment : new ArrayList<>(active)) {
                moveToState(fragment);
            }
        });
        execPending();
    }

    private void execPending() {
        if (executing) {
            return;
        }
        executing = true;
        try {
            while (!pending.isEmpty()) {
                pending.remove(0).run();
            }
        } finally {
            executing = false;
        }
    }

    private void popOne() {
        if (!backStack.isEmpty()) {
            backStack.remove(backStack.size() - 1).reverse();
        }
    }

    void addFragment(Fragment fragment) {
        if (!active.contains(fragment)) {
            active.add(fragment);
        }
        if (!added.contains(fragment)) {
            added.add(fragment);
        }
        fragment.mAdded = true;
        moveToState(fragment);
    }

    void removeFragment(Fragment fragment) {
        added.remove(fragment);
        fragment.mAdded = false;
        moveToState(fragment);
    }

    void detachFragment(Fragment fragment) {
        if (!fragment.mDetached) {
            fragment.mDetached = true;
            removeFragment(fragment);
        }
    }

    void attachFragment(Fragment fragment) {
        if (fragment.mDetached) {
            fragment.mDetached = false;
            addFragment(fragment);
        }
    }

    /**
     * Steps the fragment up or down its lifecycle to the manager's state; a fragment taken out
     * stops at created while detached or kept for the back stack, and is destroyed otherwise.
     */
    private void moveToState(Fragment fragment) {
        int target = state;
        if (!fragment.mAdded) {
            int limit = fragment.mDetached || fragment.mBackStackNesting > 0 ? CREATED : INITIALIZING;
            target = Math.min(target, limit);
        }
        while (fragment.mState < target) {
            switch (fragment.mState) {
                case INITIALIZING:
                    fragment.performAttach(this);
                    fragment.performCreate();
                    break;
                case CREATED:
                    fragment.performCreateView(container(fragment));
                    break;
                case VIEW_CREATED:
                    fragment.performStart();
                    break;
                default:
                    fragment.performResume();
                    break;
            }
        }
        while (fragment.mState > target) {
            switch (fragment.mState) {
                case RESUMED:
                    fragment.performPause();
                    break;
                case STARTED:
                    fragment.performStop();
                    break;
                case VIEW_CREATED:
                    fragment.performDestroyView();
                    break;
                default:
                    fragment.performDestroy();
                    break;
            }
        }
        if (fragment.mState == INITIALIZING) {
            active.remove(fragment);
        }
    }

    private ViewGroup container(Fragment fragment) {
        if (fragment.mContainerId == 0) {
            return null;
        }
        View view;
        if (parent != null) {
            view = parent.mView != null ? parent.mView.findViewById(fragment.mContainerId) : null;
        } else {
            view = host.findViewById(fragment.mContainerId);
        }
        if (!(view instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x"
                    + Integer.toHexString(fragment.mContainerId) + " for fragment " + fragment);
        }
        return (ViewGroup) view;
    }
}
