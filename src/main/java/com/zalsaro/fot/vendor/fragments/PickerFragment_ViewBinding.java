/*
 * Fills PickerFragment's view fields from the inflated dialog layout so onCreateView can use them
 * right after binding. Each lookup needs both the id and the type, so a missing or mismatched view
 * fails at bind time rather than later as a null field. The list is bound last, after the button's
 * click listener is installed.
 */
package com.zalsaro.fot.vendor.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsaro.fot.vendor.R;

/**
 * Binds the title, list and positive button by id. A click on btn_positive calls onSelected, and
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
public class PickerFragment_ViewBinding implements Unbinder {

    public PickerFragment_ViewBinding(final PickerFragment target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onSelected'");
        target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onSelected();
            }
        });
        target.lvOutlets = Utils.findRequiredViewAsType(source, R.id.lv_outlets, "field 'lvOutlets'", ListView.class);
    }
}
