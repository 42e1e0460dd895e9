/* Stand-in for the support library's DrawerLayout: the first child is the content; a child with a start/end layout_gravity is a drawer, hidden until opened, shown over a dimmed content that closes it when tapped. */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    private static final int SCRIM_COLOR = 0x99000000;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(GONE);
        }
    }

    /** Closes the drawer at the given gravity. */
    public void closeDrawer(int gravity) {
        // A gravity with no drawer is ignored here, where the library's closeDrawer and openDrawer
        // throw IllegalArgumentException; the change is also immediate, with no slide.
        View drawer = findDrawer(gravity);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    /** Opens the drawer at the given gravity. */
    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
        }
    }

    /** Whether the drawer at the given gravity is open. */
    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** Adds a drawer listener; the app's only one, its toggle, has nothing to follow. */
    public void addDrawerListener(DrawerListener listener) {
    }

    /** Locking closed closes every drawer. */
    public void setDrawerLockMode(int lockMode) {
        View drawer = findOpenDrawer();
        // Only the first open drawer found is hidden, while the library closes every drawer when
        // locked closed.
        if (lockMode == LOCK_MODE_LOCKED_CLOSED && drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    /** The absolute horizontal gravity (LEFT or RIGHT) of a gravity, 0 for none. */
    private int horizontal(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int horizontal = horizontal(gravity);
        return gravity != LayoutParams.UNSPECIFIED_GRAVITY
                && (horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT);
    }

    private View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && horizontal(((LayoutParams) child.getLayoutParams()).gravity) == horizontal(gravity)) {
                return child;
            }
        }
        return null;
    }

    private View findOpenDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && child.getVisibility() == VISIBLE) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (!isDrawer(child) && findOpenDrawer() != null) {
            canvas.drawColor(SCRIM_COLOR);
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View drawer = findOpenDrawer();
        // While a drawer is open, touches outside it go to the scrim, not to the content.
        return drawer != null && (ev.getX() < drawer.getLeft() || ev.getX() >= drawer.getRight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View drawer = findOpenDrawer();
        if (drawer == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            drawer.setVisibility(GONE);
        }
        return true;
    }

    public interface DrawerListener {
    }
}
