package com.zalsaro.fot.vendor.api;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i_2;
import androidx.fragment.app.o;

import com.zalsaro.fot.vendor.R;

public class FragmentHelper {

    public static Fragment findFragmentByTag(i_2 fragmentManager, String tag) {
        return fragmentManager.a(tag);
    }

    /**
     * Puts fragment into the R.id.fl_main container under tag; the transaction is recorded with a
     * null name only when addToBackStack is true.
     */
    public static void showFragment(i_2 fragmentManager,
                                    Fragment fragment,
                                    String tag,
                                    boolean addToBackStack) {

        o fragmentTransaction = fragmentManager.a();
        fragmentTransaction.a(R.id.fl_main, fragment, tag);
        if (addToBackStack) {
            fragmentTransaction.a((String) null);
        }
        fragmentTransaction.b();
    }

    public static void popAllBackStack(i_2 fragmentManager) {
        for (int i = 0; i < fragmentManager.b(); ++i) {
            fragmentManager.f();
        }
    }
}
