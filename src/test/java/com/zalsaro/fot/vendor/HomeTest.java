/*
 * Checks vendor Home after login: the three date tabs, the drawer opened from the menu icon,
 * pull-to-refresh and the refresh icon, and the notices about battery and background limits. It
 * uses list and row helpers from OrderListTest to read each tab's page. pullDown sends a raw touch
 * sequence to the swipe container, and settle() lets the reload finish before the row counts are
 * checked.
 */
package com.zalsaro.fot.vendor;

import static com.zalsaro.fot.vendor.OrderListTest.list;
import static com.zalsaro.fot.vendor.OrderListTest.page;
import static com.zalsaro.fot.vendor.OrderListTest.rows;
import static com.zalsaro.fot.vendor.OrderListTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

public class HomeTest extends AppTestBase {

    private ViewGroup tabs() {
        // The tab strip's children are the tab views themselves, read as TextViews by index.
        return activity.findViewById(R.id.tab_layout);
    }

    /** Drags a finger down the list area, as pull-to-refresh is done. */
    private void pullDown() {
        View swipe = activity.findViewById(R.id.swipe_container);
        long now = SystemClock.uptimeMillis();
        // Touches at the middle of the container's width.
        float x = swipe.getWidth() / 2f;
        // The finger goes down near the top, moves 145 px lower, then lifts 295 px below where it
        // started. That is a long drag down, as pull-to-refresh needs.
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, 150, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, 300, 0));
    }

    @Test
    public void homeShowsThreeTabsOnTodayAndMenuOpensDrawerWithOutletName() {
        startAtVendorHome();

        assertEquals(3, tabs().getChildCount());
        assertEquals("Past 4 days", ((TextView) tabs().getChildAt(0)).getText().toString());
        assertEquals("Today", ((TextView) tabs().getChildAt(1)).getText().toString());
        assertEquals("Next 4 days", ((TextView) tabs().getChildAt(2)).getText().toString());
        // Home opens on the middle tab, Today.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(tabs().getChildAt(1).isSelected());
        // Only the selected page is visible. The Past 4 days page is GONE.
        assertEquals(View.GONE, page(activity, 0).getVisibility());
        assertEquals(View.VISIBLE, page(activity, 1).getVisibility());

        // The drawer is closed at first and opens from the menu icon.
        assertFalse(shown(activity.getWindow().getDecorView(), R.id.nav_view));
        activity.findViewById(R.id.iv_hamburger).performClick();
        assertTrue(shown(activity.getWindow().getDecorView(), R.id.nav_view));
        // The header shows the first outlet's name followed by its id in parentheses.
        assertEquals("Annapurna Kitchen(11)",
                ((TextView) activity.findViewById(R.id.tv_nav_header_title)).getText().toString());
    }

    @Test
    public void pullToRefreshOnlyOnFirstPageAndRefreshIconReloadsKeepingTab() {
        startAtVendorHome();

        // Today: pulling down does nothing, the opened group stays open.
        rows(activity, 1).getChildAt(0).performClick();
        assertEquals(8, rows(activity, 1).getChildCount());
        pullDown();
        settle();
        // The count is still 8, so the pull on Today neither reloaded the list nor closed the
        // group.
        assertEquals(8, rows(activity, 1).getChildCount());

        // Past 4 days: pulling down reloads every page.
        tabs().getChildAt(0).performClick();
        assertEquals(View.VISIBLE, page(activity, 0).getVisibility());
        rows(activity, 0).getChildAt(0).performClick();
        // With its first group open, this page shows 6 rows.
        assertEquals(6, rows(activity, 0).getChildCount());
        pullDown();
        settle();
        // The reload closes the group, leaving 4 rows, and the pager stays on Past 4 days.
        assertEquals(4, rows(activity, 0).getChildCount());
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());

        // Refresh icon on Today after loading more: back to page 1, still on Today.
        tabs().getChildAt(1).performClick();
        // Load more adds the second page to Today, making 4 orders.
        page(activity, 1).findViewById(R.id.tv_load_more).performClick();
        settle();
        assertEquals(4, list(activity, 1).size());
        activity.findViewById(R.id.iv_refresh).performClick();
        settle();
        // After refresh, Today holds only its first page again, and Today is still the selected,
        // visible tab.
        assertEquals(OrderListTest.TODAY_PAGE_1, list(activity, 1));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(View.VISIBLE, page(activity, 1).getVisibility());
    }

    @Test
    public void vendorHomePostsDozeAndBackgroundRestrictionNoticesOnlyWhenRestricted() {
        Context app = RuntimeEnvironment.getApplication();
        // Set before Home is built, so Home finds the app restricted when it decides which notices
        // to post.
        shadowOf(app.getSystemService(ActivityManager.class)).setBackgroundRestricted(true);
        startAtVendorHome();

        ShadowNotificationManager notices = shadowOf(app.getSystemService(NotificationManager.class));
        // Home posts the doze notice as notification 1 and the restriction notice as notification
        // 2.
        Notification doze = notices.getNotification(1);
        Notification restricted = notices.getNotification(2);
        String title = app.getString(R.string.title_battery_optimization);
        assertEquals(title, doze.extras.getString(Notification.EXTRA_TITLE));
        // The message strings are templates filled with the app name.
        assertEquals(String.format(app.getString(R.string.message_battery_optimization), app.getString(R.string.app_name)),
                doze.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(title, restricted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(String.format(app.getString(R.string.message_bg_restricted), app.getString(R.string.app_name)),
                restricted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Exempt from battery optimisation and no longer restricted: Home again posts nothing.
        app.getSystemService(NotificationManager.class).cancelAll();
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        shadowOf(app.getSystemService(ActivityManager.class)).setBackgroundRestricted(false);
        activity.findViewById(R.id.iv_hamburger).performClick();
        // Changing outlet and picking again rebuilds Home, which checks the two conditions again.
        OrderListTest.withText(activity.findViewById(R.id.nav_view), "Change outlet").performClick();
        settle();
        pick(0);
        assertTrue(shown(activity.findViewById(R.id.fl_main), R.id.pager));
        // Both conditions are now off, so no notice is posted.
        assertEquals(0, notices.size());
    }
}
