/* Stand-in for the expandable list library's GroupViewHolder: a group row holder, told when its
   group collapses or expands. */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder {
    public GroupViewHolder(View itemView) {
        // The library's holder also listens to its row's clicks.
        super(itemView);
    }

    /** Called when the group of this row collapses. */
    public void collapse() {
    }

    /** Called when the group of this row expands. */
    public void expand() {
    }
}
