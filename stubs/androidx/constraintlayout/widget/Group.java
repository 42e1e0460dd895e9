/* Stand-in for the support library's constraint Group: an invisible view whose visibility is given to the views named in its app:constraint_referenced_ids. */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Group extends View {
    private String[] referencedIds = new String[0];

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("constraint_referenced_ids".equals(attrs.getAttributeName(i))) {
                referencedIds = attrs.getAttributeValue(i).split(",");
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyVisibility();
    }

    /** Gives this group's visibility to every referenced view found in the parent. */
    private void applyVisibility() {
        // Referenced views follow only setVisibility calls made while the group is in a parent;
        // the library's Group also reapplies its visibility on every ConstraintLayout layout.
        if (!(getParent() instanceof View)) {
            return;
        }
        View parent = (View) getParent();
        for (String name : referencedIds) {
            parent.findViewById(getResources().getIdentifier(name, "id", getContext().getPackageName()))
                    .setVisibility(getVisibility());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
