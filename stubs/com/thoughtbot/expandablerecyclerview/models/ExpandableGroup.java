/* Stand-in for the expandable list library's ExpandableGroup: a titled list of child items. */
package com.thoughtbot.expandablerecyclerview.models;

import android.os.Parcelable;

import java.util.List;

/**
 * Unlike the library's class, this one does not implement Parcelable.
 */
public class ExpandableGroup<T extends Parcelable> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    /** Number of child items. */
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** The child items. */
    public List<T> getItems() {
        return items;
    }

    /** The group title. */
    public String getTitle() {
        return title;
    }
}
