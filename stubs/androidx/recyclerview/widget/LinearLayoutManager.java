/* Stand-in for the support library's LinearLayoutManager: the vertical layout of RecyclerView, answering which row is first on screen. */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    /** Adapter position of the first visible row, or -1 when there is none. */
    public int findFirstVisibleItemPosition() {
        return recyclerView == null ? -1 : recyclerView.firstVisiblePosition();
    }
}
