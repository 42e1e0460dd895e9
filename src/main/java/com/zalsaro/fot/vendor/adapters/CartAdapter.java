/*
 * Recycler adapter that shows one cart row per menu item: a veg or non-veg icon, the name, and the
 * base price with the quantity. onCreateViewHolder inflates each row, Butter Knife binds its views
 * in the holder, and onBindViewHolder fills them. The bind step also sets the text colour every
 * time, because rows are reused.
 */
package com.zalsaro.fot.vendor.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.model.MenuItem;
import com.zalsaro.fot.vendor.notification.DateFormatter;

import java.util.List;
import java.util.Locale;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    private List<MenuItem> items;

    public CartAdapter(List<MenuItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuItem item = items.get(position);

        holder.ivVeg.setImageResource(item.isVeg() ? R.drawable.ic_veg : R.drawable.ic_non_veg);
        holder.tvTitle.setText(item.getName());
        // Locale.ENGLISH fixes the digit style of the quantity; for a quantity of 2 the text ends
        // in " × 2" after the formatted price.
        holder.tvPrice.setText(String.format(Locale.ENGLISH, "%s × %d",
                DateFormatter.formatRupee(item.getBasePrice()), item.getQuantity()));

        // Undelivered items show the title and price in red; a reused row goes back to the plain
        // colour for any other item.
        if (item.isUndelivered()) {
            holder.tvTitle.setTextColor(Color.RED);
            holder.tvPrice.setTextColor(Color.RED);
        } else {
            int plain = ContextCompat.getColor(holder.itemView.getContext(), R.color.textPrimary);
            holder.tvTitle.setTextColor(plain);
            holder.tvPrice.setTextColor(plain);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_food_cart, null, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_veg)
        ImageView ivVeg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            // Butter Knife fills the @BindView fields here through the generated binding, so they
            // can be used only after this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
