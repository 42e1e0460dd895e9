/*
 * Static helpers that swap fragments into the container with id fl_main and unwind the back stack.
 * showFragment replaces whatever occupies that container and tags the new fragment, so
 * findFragmentByTag can find it once the transaction has run.
 */
package com.zalsaro.fot.vendor.api;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalsaro.fot.vendor.R;

public class FragmentHelper {

    public static Fragment findFragmentByTag(FragmentManager fragmentManager, String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    public static void showFragment(FragmentManager fragmentManager,
                                    Fragment fragment,
                                    String tag,
                                    boolean addToBackStack) {

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_main, fragment, tag);
        if (addToBackStack) {
            // A null name leaves the entry unnamed, so it can only be popped in stack order.
            fragmentTransaction.addToBackStack(null);
        }
        // commit runs the transaction asynchronously on the main thread, so the new fragment is
        // not yet findable by tag when this returns.
        fragmentTransaction.commit();
    }

    public static void popAllBackStack(FragmentManager fragmentManager) {
        // popBackStack only queues a pop, so the count read in the condition does not drop while
        // this loop runs, and one pop is queued per entry.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            fragmentManager.popBackStack();
        }
    }
}
