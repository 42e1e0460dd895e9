/*
 * Stand-in for the fragment library's Fragment: a piece of an activity's screen with its own view
 * and lifecycle, driven by the FragmentManager that holds it.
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
    public void setArguments(Bundle args) {
        mArguments = args;
    }

    /** Returns the arguments. */
    public Bundle getArguments() {
        return mArguments;
    }

    /** Returns the context (the host activity), or null while not attached. */
    public Context getContext() {
        return mHost;
    }

    /** Returns the host activity, or null while not attached. */
    public FragmentActivity getActivity() {
        return mHost;
    }

    /** Returns the manager of this fragment's own child fragments. */
    public FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return mChildFragmentManager;
    }

    /** Returns a string resource. */
    public final String getString(int resId) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return mHost.getString(resId);
    }

    /** True while the fragment is added to its activity. */
    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    /** Called when attached to its context; hands on to onAttach(Activity). */
    public void onAttach(Context context) {
        if (mHost != null) {
            onAttach((Activity) mHost);
        }
    }

    public void onAttach(Activity activity) {
    }

    /** Called on create. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Creates the fragment's view. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called on resume. */
    public void onResume() {
    }

    /** Called on pause. */
    public void onPause() {
    }

    /** Called on detach. */
    public void onDetach() {
    }

    void performAttach(FragmentManager manager) {
        mFragmentManager = manager;
        mHost = manager.host;
        mChildFragmentManager = new FragmentManager(mHost, this);
        onAttach((Context) mHost);
    }

    void performCreate() {
        // Saved state is never passed: onCreate and onCreateView always get null, where the
        // library hands back the bundle saved before the activity was recreated.
        onCreate(null);
        mState = FragmentManager.CREATED;
        mChildFragmentManager.dispatch(FragmentManager.CREATED);
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        mView = onCreateView(LayoutInflater.from(mHost), container, null);
        if (mView != null && container != null) {
            container.addView(mView);
        }
        mState = FragmentManager.VIEW_CREATED;
        mChildFragmentManager.dispatch(FragmentManager.VIEW_CREATED);
    }

    void performStart() {
        // Of the library's lifecycle callbacks only onAttach, onCreate, onCreateView, onResume,
        // onPause and onDetach exist and reach subclasses; there is no onStart, onViewCreated,
        // onStop, onDestroyView or onDestroy.
        mState = FragmentManager.STARTED;
        mChildFragmentManager.dispatch(FragmentManager.STARTED);
    }

    void performResume() {
        onResume();
        mState = FragmentManager.RESUMED;
        mChildFragmentManager.dispatch(FragmentManager.RESUMED);
    }

    void performPause() {
        mChildFragmentManager.dispatch(FragmentManager.STARTED);
        onPause();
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
        onDetach();
        mHost = null;
        mFragmentManager = null;
        mState = FragmentManager.INITIALIZING;
    }
}
