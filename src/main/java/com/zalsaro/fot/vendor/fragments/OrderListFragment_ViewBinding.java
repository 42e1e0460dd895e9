/*
 * Finds the order list fragment's three views in the inflated layout by id and assigns them to its
 * fields, throwing if a required view is missing or of the wrong type. The load-more view also
 * gets a click listener that calls loadMoreOrders.
 */
package com.zalsaro.fot.vendor.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.custom.FontedTextView;

public class OrderListFragment_ViewBinding implements Unbinder {

    public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
        target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_load_more, "field 'tvLoadMore' and method 'loadMoreOrders'");
        target.tvLoadMore = Utils.castView(view, R.id.tv_load_more, "field 'tvLoadMore'", FontedTextView.class);
        // Debouncing drops rapid repeat taps before they reach loadMoreOrders.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.loadMoreOrders();
            }
        });
    }
}
