/*
 * Stand-in for the fragment library's FragmentPagerAdapter: each ViewPager page is a fragment
 * held by the given (child) FragmentManager; c(int) makes the fragment for a position. A page
 * taken off the pager is detached (kept, view destroyed) and attached again when it comes back.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class n extends PagerAdapter {
    private final FragmentManager manager;

    public n(FragmentManager manager) {
        this.manager = manager;
    }

    /** Makes the fragment for a page. */
    public abstract Fragment c(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = manager.a(tag);
        FragmentTransaction transaction = manager.a();
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = c(position);
            transaction.add(container.getId(), fragment, tag);
        }
        transaction.b();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        FragmentTransaction transaction = manager.a();
        transaction.detach((Fragment) object);
        transaction.b();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).mView == view;
    }
}
