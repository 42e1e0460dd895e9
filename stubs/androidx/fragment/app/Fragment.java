/*
 * Stand-in for the fragment library's Fragment: a piece of an activity's screen with its own view
 * and lifecycle, driven by the FragmentManager that holds it. Shrunk names as the project calls
 * them: a(Context) attach, c(Bundle) create, a(LayoutInflater, ViewGroup, Bundle) create view,
 * T() resume, S() pause, R() detach, H() isAdded, j()/m(Bundle) arguments, l() context,
 * e() activity, k() child fragment manager, a(int) getString.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    int mState = FragmentManager.INITIALIZING;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    int mContainerId;
    String mTag;
    boolean mAdded;
    boolean mDetached;
    /** How many back-stack entries hold this fragment. */
    int mBackStackNesting;
    View mView;
    private ViewGroup mContainer;
    private Bundle mArguments;

    public Fragment() {
    }

    /** Sets the arguments. */
    public void m(Bundle args) {
        mArguments = args;
    }

    /** Returns the arguments. */
    public Bundle j() {
        return mArguments;
    }

    /** Returns the context (the host activity), or null while not attached. */
    public Context l() {
        return mHost;
    }

    /** Returns the host activity, or null while not attached. */
    public FragmentActivity e() {
        return mHost;
    }

    /** Returns the manager of this fragment's own child fragments. */
    public FragmentManager k() {
        if (mChildFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return mChildFragmentManager;
    }

    /** Returns a string resource. */
    public final String a(int resId) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return mHost.getString(resId);
    }

    /** True while the fragment is added to its activity. */
    public final boolean H() {
        return mHost != null && mAdded;
    }

    /** Called when attached to its context; hands on to onAttach(Context). */
    public void a(Context context) {
        onAttach(context);
    }

    public void onAttach(Context context) {
        if (mHost != null) {
            onAttach((Activity) mHost);
        }
    }

    public void onAttach(Activity activity) {
    }

    /** Called on create. */
    public void c(Bundle savedInstanceState) {
    }

    /** Creates the fragment's view; hands on to onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called on resume. */
    public void T() {
    }

    /** Called on pause. */
    public void S() {
    }

    /** Called on detach. */
    public void R() {
    }

    void performAttach(FragmentManager manager) {
        mFragmentManager = manager;
        mHost = manager.host;
        mChildFragmentManager = new FragmentManager(mHost, this);
        a((Context) mHost);
    }

    void performCreate() {
        c(null);
        mState = FragmentManager.CREATED;
        mChildFragmentManager.dispatch(FragmentManager.CREATED);
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        mView = a(LayoutInflater.from(mHost), container, null);
        if (mView != null && container != null) {
            container.addView(mView);
        }
        mState = FragmentManager.VIEW_CREATED;
        mChildFragmentManager.dispatch(FragmentManager.VIEW_CREATED);
    }

    void performStart() {
        mState = FragmentManager.STARTED;
        mChildFragmentManager.dispatch(FragmentManager.STARTED);
    }

    void performResume() {
        T();
        mState = FragmentManager.RESUMED;
        mChildFragmentManager.dispatch(FragmentManager.RESUMED);
    }

    void performPause() {
        mChildFragmentManager.dispatch(FragmentManager.STARTED);
        S();
        mState = FragmentManager.STARTED;
    }

    void performStop() {
        mChildFragmentManager.dispatch(FragmentManager.VIEW_CREATED);
        mState = FragmentManager.VIEW_CREATED;
    }

    void performDestroyView() {
        mChildFragmentManager.dispatch(FragmentManager.CREATED);
        if (mContainer != null && mView != null) {
            mContainer.removeView(mView);
        }
        mContainer = null;
        mView = null;
        mState = FragmentManager.CREATED;
    }

    void performDestroy() {
        mChildFragmentManager.dispatch(FragmentManager.INITIALIZING);
        mChildFragmentManager = null;
        R();
        mHost = null;
        mFragmentManager = null;
        mState = FragmentManager.INITIALIZING;
    }
}
