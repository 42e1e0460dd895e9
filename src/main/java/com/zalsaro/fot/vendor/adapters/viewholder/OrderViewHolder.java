/*
 * Holds one order row in an expandable list. The constructor keeps the row view as rootView and
 * has ButterKnife fill the public view fields, so the list adapter can set those fields directly.
 */
package com.zalsaro.fot.vendor.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class OrderViewHolder extends ChildViewHolder {
    @BindView
    public View vSeparator;
    @BindView
    public TextView tvId;
    @BindView
    public TextView tvNameCoachBerth;
    @BindView
    public TextView tvOrderStatus;
    @BindView
    public TextView tvAmount;
    @BindView
    public TextView tvPaymentType;
    public View rootView;

    public OrderViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        ButterKnife.bind(this, itemView);
    }
}
