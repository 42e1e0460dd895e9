/* Stand-in for the expandable list library's adapter: a RecyclerView adapter over groups whose rows open to show their children when tapped. */
package e.c.a;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class b<GVH extends e.c.a.e.b, CVH extends e.c.a.e.a> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 2;
    private static final int TYPE_CHILD = 1;

    private final List<? extends e.c.a.d.a> groups;
    private final boolean[] expanded;

    public b(List<? extends e.c.a.d.a> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    /** Creates a group row. */
    public abstract GVH d(ViewGroup parent, int viewType);

    /** Creates a child row. */
    public abstract CVH c(ViewGroup parent, int viewType);

    /** Binds the child at childIndex of group to a child row at flatPosition. */
    public abstract void a(CVH holder, int flatPosition, e.c.a.d.a group, int childIndex);

    /** Binds group to a group row at flatPosition. */
    public abstract void a(GVH holder, int flatPosition, e.c.a.d.a group);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) {
            count += 1 + (expanded[g] ? groups.get(g).a() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? d(parent, viewType) : c(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        e.c.a.d.a group = groups.get(at[0]);
        if (at[1] >= 0) {
            a((CVH) holder, position, group, at[1]);
            return;
        }
        final GVH groupHolder = (GVH) holder;
        final int index = at[0];
        groupHolder.itemView.setOnClickListener(v -> toggle(groupHolder, index));
        a(groupHolder, position, group);
    }

    private void toggle(GVH holder, int index) {
        expanded[index] = !expanded[index];
        if (expanded[index]) {
            holder.C();
        } else {
            holder.B();
        }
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
            int children = expanded[g] ? groups.get(g).a() : 0;
            if (position < flat + children) {
                return new int[]{g, position - flat};
            }
            flat += children;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }
}
