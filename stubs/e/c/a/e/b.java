/* Stand-in for the expandable list library's group row holder: told when its group collapses (B) or expands (C). */
package e.c.a.e;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class b extends RecyclerView.ViewHolder {
    public b(View itemView) {
        super(itemView);
    }

    /** Called when the group of this row collapses. */
    public void B() {
    }

    /** Called when the group of this row expands. */
    public void C() {
    }
}
