/*
 * Wires a DialogInfoFragment to its inflated layout. It assigns the title, image and message views
 * by id. For each button it then finds the view, stores it cast to Button, and attaches a click
 * listener that calls the matching handler on the fragment.
 */
package com.zalsaro.fot.vendor.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsaro.fot.vendor.R;

public class DialogInfoFragment_ViewBinding implements Unbinder {
    public DialogInfoFragment_ViewBinding(final DialogInfoFragment target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        // One View variable is reused for both buttons. Each lookup result serves both as the
        // stored field and as the view that receives the click listener.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onPositiveClick'");
        target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", Button.class);
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPositiveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_negative, "field 'btnNegative' and method 'onNegativeClick'");
        target.btnNegative = Utils.castView(view, R.id.btn_negative, "field 'btnNegative'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNegativeClick();
            }
        });
    }
}
