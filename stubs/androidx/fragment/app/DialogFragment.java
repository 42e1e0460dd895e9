/*
 * Stand-in for the fragment library's DialogFragment: a fragment that shows its view in an
 * android.app.Dialog when added without a container (show), and behaves as a plain fragment when
 * put into a container.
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
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commit();
    }

    /** Sets whether back or a touch outside closes the dialog; the app sets it only on fragments it puts in a container, which show no dialog. */
    public void setCancelable(boolean cancelable) {
    }

    /** Dismisses the dialog and removes this fragment. */
    public void dismiss() {
        // The flag makes a second call a no-op, so the dismiss listener, which calls back here,
        // does not remove the fragment twice.
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (mFragmentManager != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(this);
            transaction.commit();
        }
    }

    /** Returns the dialog, or null while there is none. */
    public Dialog getDialog() {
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
        // The dialog is always a plain Dialog on the host activity; the library builds it through
        // onCreateDialog, which subclasses can override.
        dialog = new Dialog(mHost);
        dialog.setOwnerActivity(mHost);
        // Closed by the user (back, outside touch): the fragment goes too.
        dialog.setOnDismissListener(d -> dismiss());
        mView = onCreateView(LayoutInflater.from(dialog.getContext()), null, null);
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
