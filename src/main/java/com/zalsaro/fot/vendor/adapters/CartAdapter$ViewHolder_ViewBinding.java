/*
 * Butter Knife binding that looks up the icon, title and price views of a cart row by id and
 * stores them in the holder's fields. If a view is missing or has the wrong type,
 * findRequiredViewAsType throws and names the field in its message.
 */
package com.zalsaro.fot.vendor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsaro.fot.vendor.R;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target, View source) {
        target.ivVeg = Utils.findRequiredViewAsType(source, R.id.iv_veg, "field 'ivVeg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }
}
