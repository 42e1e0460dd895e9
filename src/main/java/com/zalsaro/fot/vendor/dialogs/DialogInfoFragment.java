/*
 * Shows a simple message dialog built from its arguments. newInstance packs a title, an image
 * resource, a message and two button labels into a Bundle. onCreateView binds the views and reads
 * those values back, hiding any text view or button whose text is null or empty. onAttach requires
 * the host activity to implement DialogInfoListener. Each button handler dismisses the dialog and
 * then reports the choice to that listener.
 */
package com.zalsaro.fot.vendor.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsaro.fot.vendor.R;

public class DialogInfoFragment extends DialogFragment {
    @BindView
    TextView tvTitle;
    @BindView
    ImageView ivInfo;
    @BindView
    TextView tvMessage;
    @BindView
    Button btnPositive;
    @BindView
    Button btnNegative;
    private DialogInfoListener listener;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;

    /**
     * Pass null or an empty string for any text to hide its view. For example, an empty negative
     * label gives a dialog with only the positive button.
     */
    public static DialogInfoFragment newInstance(String title, int image, String message, String positiveButtonText, String negativeButtonText) {
        DialogInfoFragment fragment = new DialogInfoFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("image", image);
        args.putString("message", message);
        args.putString("positive", positiveButtonText);
        args.putString("negative", negativeButtonText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_info, container, false);
        ButterKnife.bind(this, rootView);

        // Without arguments nothing is read, and every view keeps its layout content, including
        // both buttons.
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            int image = arguments.getInt("image");
            // 0 keeps the layout's own image.
            if (image != 0)
                ivInfo.setImageResource(image);
            message = arguments.getString("message");
            positiveText = arguments.getString("positive");
            negativeText = arguments.getString("negative");

            if (title != null && !title.isEmpty())
                tvTitle.setText(title);
            else
                tvTitle.setVisibility(View.GONE);

            if (message != null && !message.isEmpty())
                tvMessage.setText(message);
            else
                tvMessage.setVisibility(View.GONE);

            if (positiveText != null && !positiveText.isEmpty())
                btnPositive.setText(positiveText);
            else
                btnPositive.setVisibility(View.GONE);

            if (negativeText != null && !negativeText.isEmpty())
                btnNegative.setText(negativeText);
            else
                btnNegative.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws, naming the class of getActivity(), when getActivity() does not implement
        // DialogInfoListener.
        if (!(getActivity() instanceof DialogInfoListener)) {
            throw new RuntimeException(getActivity().getClass().getSimpleName() + " should implement DialogInfoListener");
        }
        // onAttach runs before onCreateView, so listener is already set by the time the buttons
        // can be clicked.
        listener = (DialogInfoListener) getActivity();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Adds the dialog under the given tag in a new transaction. commit only schedules it, so
        // the dialog appears when the manager runs its pending transactions, not during this call.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.add(this, tag);

        // Commit the transaction
        transaction.commit();
    }

    @OnClick
    public void onNegativeClick() {
        // A press while listener is still null does nothing, and the dialog stays open.
        if (listener != null) {
            dismiss();
            listener.onNegativeChosen();
        }
    }

    @OnClick
    public void onPositiveClick() {
        if (listener != null) {
            dismiss();
            listener.onPositiveChosen();
        }
    }

    /**
     * Exactly one of these runs per button press, after dismiss().
     */
    public interface DialogInfoListener {
        void onPositiveChosen();

        void onNegativeChosen();
    }
}
