/*
 * Stand-in for the fragment library's DialogFragment: a fragment that shows its view in an
 * android.app.Dialog when added without a container (a(fm, tag) = show), and behaves as a plain
 * fragment when put into a container. j(boolean) setCancelable, l0() dismiss, m0() getDialog.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {
    private boolean showsDialog = true;
    private boolean dismissed;
    private Dialog dialog;

    /** Shows the dialog: adds this fragment, without a container, under tag. */
    public void a(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.a();
        transaction.add(this, tag);
        transaction.b();
    }

    /** Sets whether back or a touch outside closes the dialog; the app sets it only on fragments it puts in a container, which show no dialog. */
    public void j(boolean cancelable) {
    }

    /** Dismisses the dialog and removes this fragment. */
    public void l0() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (mFragmentManager != null) {
            FragmentTransaction transaction = mFragmentManager.a();
            transaction.remove(this);
            transaction.b();
        }
    }

    /** Returns the dialog, or null while there is none. */
    public Dialog m0() {
        return dialog;
    }

    @Override
    void performCreate() {
        showsDialog = mContainerId == 0;
        dismissed = false;
        super.performCreate();
    }

    @Override
    void performCreateView(ViewGroup container) {
        if (!showsDialog) {
            super.performCreateView(container);
            return;
        }
        dialog = new Dialog(mHost);
        dialog.setOwnerActivity(mHost);
        // Closed by the user (back, outside touch): the fragment goes too.
        dialog.setOnDismissListener(d -> l0());
        mView = a(LayoutInflater.from(dialog.getContext()), null, null);
        if (mView != null) {
            dialog.setContentView(mView);
        }
        mState = FragmentManager.VIEW_CREATED;
        mChildFragmentManager.dispatch(FragmentManager.VIEW_CREATED);
    }

    @Override
    void performStart() {
        super.performStart();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    void performStop() {
        super.performStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    void performDestroyView() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
        super.performDestroyView();
    }
}
