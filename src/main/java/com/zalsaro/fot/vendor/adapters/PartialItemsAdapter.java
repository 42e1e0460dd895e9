/*
 * Recycler adapter that lets the user lower each menu item's quantity for a partial delivery, from
 * its bound value down to zero, using minus and plus buttons. onBindViewHolder writes the chosen
 * number into each MenuItem in place. getItems hands the same list back so the caller can read the
 * quantities.
 */
package com.zalsaro.fot.vendor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.model.MenuItem;

import java.util.List;

public class PartialItemsAdapter extends RecyclerView.Adapter<PartialItemsAdapter.ViewHolder> {
    private List<MenuItem> items;

    public PartialItemsAdapter(List<MenuItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MenuItem item = items.get(position);
        // The quantity read at bind is the ceiling for the plus button; the row starts at that
        // ceiling, so plus begins disabled.
        final int quantity = item.getQuantity();

        holder.ivVeg.setImageResource(item.isVeg() ? R.drawable.ic_veg : R.drawable.ic_non_veg);
        holder.tvTitle.setText(item.getName());
        holder.tvQuantity.setText(String.valueOf(item.getQuantity()));
        holder.ivPlus.setEnabled(false);
        holder.ivMinus.setEnabled(quantity > 0);
        holder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read back from the text view, so that view must always hold a plain
                // integer.
                item.setQuantity(Integer.parseInt(holder.tvQuantity.getText().toString()) - 1);
                holder.tvQuantity.setText(String.valueOf(item.getQuantity()));
                // Minus stops at zero, so these buttons never make the quantity negative.
                if (Integer.parseInt(holder.tvQuantity.getText().toString()) <= 0)
                    holder.ivMinus.setEnabled(false);
                if (!holder.ivPlus.isEnabled())
                    holder.ivPlus.setEnabled(true);
            }
        });
        // Trace with a bound quantity of 3: two minus taps give 1 and enable plus; two plus taps
        // bring it back to 3, and plus is disabled again because 3 >= 3.
        holder.ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setQuantity(Integer.parseInt(holder.tvQuantity.getText().toString()) + 1);
                holder.tvQuantity.setText(String.valueOf(item.getQuantity()));
                if (Integer.parseInt(holder.tvQuantity.getText().toString()) >= quantity)
                    holder.ivPlus.setEnabled(false);
                if (!holder.ivMinus.isEnabled())
                    holder.ivMinus.setEnabled(true);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_food_partial_delivery, parent, false));
    }

    /**
     * Returns the list itself, not a copy, with the quantities the buttons have changed.
     */
    public List<MenuItem> getItems() {
        return items;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_veg)
        ImageView ivVeg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.iv_minus)
        ImageView ivMinus;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
