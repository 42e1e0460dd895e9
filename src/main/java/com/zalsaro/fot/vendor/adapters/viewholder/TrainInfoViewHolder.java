/*
 * Draws the header row for a group of orders and keeps its highlight in step with expansion. bind
 * records the item and sets the title, time, order count and background. expand and collapse then
 * call select or deselect on that stored item. Those calls flip both the item's flag and the
 * container's selected state, and restyle the count badge. bind must run before expand or
 * collapse, because both work on the item it stored.
 */
package com.zalsaro.fot.vendor.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.notification.DateFormatter;
import com.zalsaro.fot.vendor.notification.DateUtils;

public class TrainInfoViewHolder extends GroupViewHolder {
    @BindView
    TextView tvTitle;
    @BindView
    TextView tvTime;
    @BindView
    TextView tvOrderCount;
    private ConstraintLayout container;
    /**
     * Set by bind. Read by expand and collapse, which have no item argument of their own.
     */
    private TrainInfoItem currentItem;
    private Context context;

    public TrainInfoViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        container = (ConstraintLayout) itemView;
        ButterKnife.bind(this, itemView);
    }

    /**
     * True when DateUtils.elapsedSince reports a positive amount for the item's date. Zero or a
     * negative amount counts as not past.
     */
    private boolean isPast(TrainInfoItem item) {
        return DateUtils.elapsedSince(item.getDate()) > 0L;
    }

    private void deselect(TrainInfoItem item) {
        item.setSelected(false);
        container.setSelected(false);
        // reset order count
        tvOrderCount.setBackgroundResource(R.drawable.filled_rounded_white);
        // When not selected, a past group shows its count in grey and any other group in blue.
        tvOrderCount.setTextColor(ContextCompat.getColor(context, isPast(item) ? R.color.grey : R.color.blue));
    }

    private void select(TrainInfoItem item) {
        item.setSelected(true);
        container.setSelected(true);
        // highlight order count
        tvOrderCount.setBackgroundResource(R.drawable.border_rounded_white);
        tvOrderCount.setTextColor(Color.WHITE);
    }

    @Override
    public void collapse() {
        super.collapse();
        // Reset selection for the current item
        deselect(currentItem);
    }

    @Override
    public void expand() {
        super.expand();
        select(currentItem);
    }

    public void bind(TrainInfoItem item) {
        currentItem = item;
        // set title
        String[] titleParts = item.getTitle().split("---", 2);
        tvTitle.setText(titleParts[0]);
        // set time
        tvTime.setText(DateFormatter.formatIstDateTime(item.getDate()));
        // set order count
        if (item.isSelected()) {
            select(item);
        } else {
            deselect(item);
        }
        // Set after the styling so the badge shows the group's current number of orders whichever
        // branch ran.
        tvOrderCount.setText(String.valueOf(item.getItemCount()));
        // set container background
        if (isPast(item)) {
            container.setBackgroundResource(R.drawable.menu_category_inactive);
        } else {
            container.setBackgroundResource(R.drawable.menu_category_active);
        }
    }
}
