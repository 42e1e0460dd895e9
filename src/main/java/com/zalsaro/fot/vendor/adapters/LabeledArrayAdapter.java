/*
 * Single-choice list adapter over raw status strings that shows each one through
 * OrderService.orderStatusLabel. The default row view takes its text from getItem, so it displays
 * the label rather than the raw value.
 */
package com.zalsaro.fot.vendor.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zalsaro.fot.vendor.api.OrderService;

import java.util.List;

public class LabeledArrayAdapter extends ArrayAdapter<String> {
    private List<String> items;

    public LabeledArrayAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_list_item_single_choice, items);

        this.items = items;
    }

    @Override
    public String getItem(int position) {
        return OrderService.orderStatusLabel(items.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Delegating unchanged keeps the stock single-choice row, whose text comes from the
        // overridden getItem.
        return super.getView(position, convertView, parent);
    }
}
