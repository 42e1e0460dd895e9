/* Stand-in for the expandable list library's ExpandableRecyclerViewAdapter: a RecyclerView adapter over groups whose rows open to show their children when tapped. */
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 2;
    private static final int TYPE_CHILD = 1;

    private final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    /** Creates a group row. */
    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    /** Creates a child row. */
    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    /** Binds the child at childIndex of group to a child row at flatPosition. */
    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    /** Binds group to a group row at flatPosition. */
    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) {
            count += 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] >= 0) {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
            return;
        }
        final GVH groupHolder = (GVH) holder;
        final int index = at[0];
        groupHolder.itemView.setOnClickListener(v -> toggle(groupHolder, index));
        // The library also calls expand() or collapse() on bind to match the group's state; here
        // they run only on a tap.
        onBindGroupViewHolder(groupHolder, position, group);
    }

    private void toggle(GVH holder, int index) {
        expanded[index] = !expanded[index];
        if (expanded[index]) {
            holder.expand();
        } else {
            holder.collapse();
        }
        // Every row is redrawn here; the library notifies only the tapped row and the range of
        // children inserted or removed.
        notifyDataSetChanged();
    }

    /** Group index and child index (-1 for the group row itself) of a flat position. */
    private int[] locate(int position) {
        int flat = 0;
        for (int g = 0; g < groups.size(); g++) {
            if (flat == position) {
                return new int[]{g, -1};
            }
            flat++;
            int children = expanded[g] ? groups.get(g).getItemCount() : 0;
            if (position < flat + children) {
                return new int[]{g, position - flat};
            }
            flat += children;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }
}
