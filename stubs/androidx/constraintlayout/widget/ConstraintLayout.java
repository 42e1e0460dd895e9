/* Stand-in for the support library's ConstraintLayout: lays its children out as a LinearLayout (android:orientation). */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Constraint attributes have no effect here; children stack in order as in a LinearLayout, which
 * is horizontal by default.
 */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
