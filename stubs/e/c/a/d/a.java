/* Stand-in for the expandable list library's group: a titled list of child items. */
package e.c.a.d;

import java.util.List;

public class a<T> {
    private final String title;
    private final List<T> items;

    public a(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    /** Number of child items. */
    public int a() {
        return items == null ? 0 : items.size();
    }

    /** The child items. */
    public List<T> b() {
        return items;
    }

    /** The group title. */
    public String c() {
        return title;
    }
}
