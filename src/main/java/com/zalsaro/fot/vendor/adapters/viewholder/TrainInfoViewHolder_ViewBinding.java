/*
 * Binds the three header text views of a TrainInfoViewHolder by layout id. Each lookup throws if
 * its view is missing or is not a TextView, which makes building the holder fail.
 */
package com.zalsaro.fot.vendor.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsaro.fot.vendor.R;

public class TrainInfoViewHolder_ViewBinding implements Unbinder {
    public TrainInfoViewHolder_ViewBinding(TrainInfoViewHolder holder, View view) {
        holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.tvOrderCount = Utils.findRequiredViewAsType(view, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    }
}
