/*
 * Models one expandable group of orders. The title and order list go to the library's group base
 * class, while the date string and a mutable selected flag are kept here.
 */
package com.zalsaro.fot.vendor.adapters.viewholder;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.zalsaro.fot.vendor.model.OrderListDto;

import java.util.List;

public class TrainInfoItem extends ExpandableGroup<OrderListDto> {
    private String date;
    /**
     * Kept on the item rather than on the view holder, so a recycled header view can restore the
     * right highlight when it is bound again.
     */
    private boolean selected;

    public TrainInfoItem(String title, String date, List<OrderListDto> orders, boolean selected) {
        super(title, orders);
        this.selected = selected;
        this.date = date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDate() {
        return date;
    }
}
