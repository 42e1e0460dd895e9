/*
 * Finds each OrderViewHolder view by its layout id inside the row view and assigns it to the
 * holder's public field with the same role.
 */
package com.zalsaro.fot.vendor.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsaro.fot.vendor.R;

public class OrderViewHolder_ViewBinding implements Unbinder {
    public OrderViewHolder_ViewBinding(OrderViewHolder holder, View view) {
        // findRequiredViewAsType throws if the id is missing from the row or the view is not of
        // the requested type. The quoted field text names the field in that error message, so a
        // layout change shows up as soon as a holder is built.
        holder.tvNameCoachBerth = Utils.findRequiredViewAsType(view, R.id.tv_customer_name_coach_berth, "field 'tvNameCoachBerth'", TextView.class);
        holder.tvOrderStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvOrderStatus'", TextView.class);
        holder.tvAmount = Utils.findRequiredViewAsType(view, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        holder.tvId = Utils.findRequiredViewAsType(view, R.id.tv_id, "field 'tvId'", TextView.class);
        holder.tvPaymentType = Utils.findRequiredViewAsType(view, R.id.tv_payment, "field 'tvPaymentType'", TextView.class);
        holder.vSeparator = Utils.findRequiredView(view, R.id.separator, "field 'vSeparator'");
    }
}
