/*
 * Expandable list adapter that groups orders under train-info headers and shows each order row
 * with its status, amount, id and payment type. A group is bound by handing it to
 * TrainInfoViewHolder.bind. A child reads its OrderListDto by index from the group and reports
 * taps to the OnOrderClickListener given at construction. Every group passed in must be a
 * TrainInfoItem whose items are OrderListDto objects, because both bind methods cast.
 */
package com.zalsaro.fot.vendor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.adapters.viewholder.OrderViewHolder;
import com.zalsaro.fot.vendor.adapters.viewholder.TrainInfoItem;
import com.zalsaro.fot.vendor.adapters.viewholder.TrainInfoViewHolder;
import com.zalsaro.fot.vendor.api.OrderService;
import com.zalsaro.fot.vendor.model.OrderListDto;
import com.zalsaro.fot.vendor.notification.DateFormatter;

import java.util.List;
import java.util.Locale;

/**
 * Group rows are TrainInfoViewHolder headers, created by onCreateGroupViewHolder. Child rows are
 * OrderViewHolder orders, created by onCreateChildViewHolder.
 */
public class OrderListAdapter extends ExpandableRecyclerViewAdapter<TrainInfoViewHolder, OrderViewHolder> {
    private Context context;
    private OnOrderClickListener listener;

    public OrderListAdapter(Context context, List<TrainInfoItem> items, OnOrderClickListener listener) {
        super(items);

        this.context = context;
        this.listener = listener;
    }

    @Override
    public TrainInfoViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new TrainInfoViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_train_info, parent, false), context);
    }

    @Override
    public OrderViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    public void onBindChildViewHolder(final OrderViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        final OrderListDto item = (OrderListDto) group.getItems().get(childIndex);
        boolean isLastChild = childIndex == group.getItems().size() - 1;

        holder.tvNameCoachBerth
                .setText(String.format("%s/%s • %s", item.getCoach(), item.getBerth(), item.getCustomerName()));
        holder.tvOrderStatus.setText(OrderService.orderStatusLabel(item.getStatus()));

        int drawableId;
        // The status must be non-null here. Matching ignores case because of the root-locale
        // upper-casing, so "order_cancelled" gets the red background; any status not listed falls
        // to the secondary colour.
        switch (item.getStatus().toUpperCase(Locale.ROOT)) {
            case "ORDER_UNDELIVERED":
            case "ORDER_CANCELLED":
                drawableId = R.drawable.filled_rounded_color_red;
                break;
            case "ORDER_PENDING":
                drawableId = R.drawable.filled_rounded_color_primary;
                break;
            default:
                drawableId = R.drawable.filled_rounded_color_secondary;
                break;
        }
        // The background is set on every bind because a reused row may have shown another status.
        holder.tvOrderStatus.setBackground(ContextCompat.getDrawable(context, drawableId));

        holder.tvAmount.setText(DateFormatter.formatRupee(item.getAmountPayable()));
        holder.tvId.setText(String.format("#%s", item.getOrderId()));
        holder.tvPaymentType.setText(OrderService.paymentLabel(item.getPaymentType()));

        // The last order of a group hides its separator; in a group of three, childIndex 2 gives
        // GONE, while 0 and 1 give VISIBLE.
        holder.vSeparator.setVisibility(isLastChild ? View.GONE : View.VISIBLE);

        // The listener gets the holder's adapter position at click time and the item captured at
        // bind time. The position is a flat one that counts group headers, and it is
        // RecyclerView.NO_POSITION while the holder has no current position.
        holder.rootView.setOnClickListener(v -> listener.onOrderClick(holder.getAdapterPosition(), item));
    }

    @Override
    public void onBindGroupViewHolder(TrainInfoViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.bind((TrainInfoItem) group);
    }

    public interface OnOrderClickListener {
        void onOrderClick(int position, OrderListDto item);
    }
}
