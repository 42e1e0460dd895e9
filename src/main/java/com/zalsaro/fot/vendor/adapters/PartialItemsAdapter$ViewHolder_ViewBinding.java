/*
 * Butter Knife binding for a partial-delivery row. It finds the veg icon, the title, the quantity
 * text and the minus and plus buttons by id and stores them in the holder's fields. If any view is
 * missing or has the wrong type, findRequiredViewAsType throws and names the field in its message.
 */
package com.zalsaro.fot.vendor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsaro.fot.vendor.R;

public class PartialItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PartialItemsAdapter$ViewHolder_ViewBinding(PartialItemsAdapter.ViewHolder target, View source) {
        target.ivVeg = Utils.findRequiredViewAsType(source, R.id.iv_veg, "field 'ivVeg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
        target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
        target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    }
}
