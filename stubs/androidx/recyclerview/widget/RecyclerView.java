/* Stand-in for the support library's RecyclerView: a vertical scrolling list that creates and binds one view holder per adapter position, rebuilt whenever the adapter reports a change. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout content;
    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /** Scrolls so that the row of the given adapter position is at the top. */
    public void scrollToPosition(final int position) {
        post(() -> {
            if (position >= 0 && position < content.getChildCount()) {
                scrollTo(0, content.getChildAt(position).getTop());
            }
        });
    }

    /** Adapter position of the first row whose bottom lies below the top edge, or -1. */
    int firstVisiblePosition() {
        int top = getScrollY();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getBottom() > top) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        content.removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        // Creates and binds a holder for every position at once, unlike the library, which binds
        // only the rows near the screen and reuses holders as rows scroll out.
        for (int position = 0; position < count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(content, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            content.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                // Rebuilds every row before returning, while the library only marks the data as
                // changed and rebinds at its next layout pass.
                recyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder was last bound to. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
    }
}
