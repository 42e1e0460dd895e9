/*
 * Tests of the vendor home list, whose three pager pages are indexed 0, 1 and 2, with today at
 * position 1. Each page shows train groups that expand into order rows. list flattens a page into
 * strings, "train count" for a group and "#id" for an order, which the tests compare as a whole.
 * The tests cover expansion and load more, the aggregator's station filter, empty outlets,
 * recovery from a stopped backend through the retry action, and the five-minute reload. For the
 * reload, RecordingTimer is put into the Today fragment's private timer field through reflection,
 * so the scheduled task can be run on demand.
 */
package com.zalsaro.fot.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import com.zalsaro.fot.vendor.api.FragmentHelper;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public class OrderListTest extends AppTestBase {
    /**
     * These three groups add up to 5 + 4 + 1 = 10 orders, the first page of today's 12.
     */
    static final List<String> TODAY_PAGE_1 =
            Arrays.asList("12002/Bhopal Shatabdi 5", "12627/Karnataka Express 4", "12137/Punjab Mail 1");

    static ViewGroup page(MainActivity activity, int position) {
        // This assumes the pager holds a child view for each of the three positions, in position
        // order.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.pager)).getChildAt(position);
    }

    static ViewGroup rows(MainActivity activity, int position) {
        // The rows are the children of the first child of the view with id rv_orders.
        return (ViewGroup) ((ViewGroup) page(activity, position).findViewById(R.id.rv_orders)).getChildAt(0);
    }

    static boolean shown(View parent, int id) {
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The page's rows: "train count" for a group, "#id" for an order. */
    static List<String> list(MainActivity activity, int position) {
        List<String> out = new ArrayList<>();
        ViewGroup rows = rows(activity, position);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Group rows are recognised by having tv_title. Order rows lack it and are read from
            // tv_id instead.
            out.add(row.findViewById(R.id.tv_title) != null ? ((TextView) row.findViewById(R.id.tv_title)).getText()
                    + " " + ((TextView) row.findViewById(R.id.tv_order_count)).getText()
                    : ((TextView) row.findViewById(R.id.tv_id)).getText().toString());
        }
        return out;
    }

    /** The view in the tree showing exactly this text, or null. */
    static View withText(View view, CharSequence wanted) {
        // The match is exact through contentEquals, and the search is depth-first, so the first
        // matching view in tree order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contentEquals(wanted)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View noInternetBar() {
        // The notice is found by its message text anywhere under fl_main, so null means it is not
        // on screen.
        return withText(activity.findViewById(R.id.fl_main), activity.getText(R.string.msg_no_internet));
    }

    @Test
    public void vendorPagesGroupByTrainOpenToOrdersAndLoadMoreAppends() {
        startAtVendorHome();
        // Past days newest first, next days earliest first; a group is one train, station and ETA.
        assertEquals(Arrays.asList("12002/Bhopal Shatabdi 2", "12137/Punjab Mail 1",
                "12627/Karnataka Express 1", "12002/Bhopal Shatabdi 1"), list(activity, 0));
        assertEquals(Arrays.asList("12002/Bhopal Shatabdi 1", "12627/Karnataka Express 1",
                "12137/Punjab Mail 1", "12002/Bhopal Shatabdi 1"), list(activity, 2));
        // Today: 12 orders, the first 10 on page 1.
        assertEquals(TODAY_PAGE_1, list(activity, 1));
        assertTrue(shown(page(activity, 1), R.id.tv_load_more));

        // Tapping "12627/Karnataka Express 4" inserts its four orders directly below it, in the
        // order the backend lists them.
        rows(activity, 1).getChildAt(1).performClick();
        assertEquals(Arrays.asList("12002/Bhopal Shatabdi 5", "12627/Karnataka Express 4",
                "#1014", "#1011", "#1012", "#1013", "12137/Punjab Mail 1"), list(activity, 1));
        // After the expansion, child 2 is order #1014, which opens its detail screen.
        rows(activity, 1).getChildAt(2).performClick();
        settle();
        assertEquals("Order #1014", ((TextView) activity.findViewById(R.id.tv_toolbar)).getText().toString());
        activity.onBackPressed();
        settle();

        // The remaining 2 of the 12 orders arrive as a separate Punjab Mail group rather than
        // being merged into the existing one. Karnataka Express shows collapsed again after coming
        // back, and load more is hidden once nothing is left to load.
        page(activity, 1).findViewById(R.id.tv_load_more).performClick();
        settle();
        assertEquals(Arrays.asList("12002/Bhopal Shatabdi 5", "12627/Karnataka Express 4",
                "12137/Punjab Mail 1", "12137/Punjab Mail 2"), list(activity, 1));
        assertFalse(shown(page(activity, 1), R.id.tv_load_more));
    }

    @Test
    public void aggregatorListsOrdersOfChosenStationOnly() {
        start();
        login(AGGREGATOR_MOBILE, AGGREGATOR_PASSWORD);
        pick(0);
        // Only the orders of the station picked at position 0 are listed, on the today and next
        // pages.
        assertEquals(Arrays.asList("12280/Taj Express 2", "12618/Mangala Lakshadweep 1"), list(activity, 1));
        assertEquals(Arrays.asList("12280/Taj Express 1", "12618/Mangala Lakshadweep 1"), list(activity, 2));
        // The doze notice is for vendors only.
        assertEquals(0, shadowOf(activity.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void outletWithoutOrdersShowsEmptyView() {
        start();
        login("9000000404", "kiran4321");
        pick(0);
        for (int position = 0; position < 3; position++) {
            // This outlet has no orders, so each of the three pages shows ll_empty and its list
            // holds no rows.
            assertTrue(shown(page(activity, position), R.id.ll_empty));
            assertEquals(0, rows(activity, position).getChildCount());
        }
    }

    @Test
    public void networkErrorShowsSnackbarAndRetryReloads() throws Exception {
        startAtVendorHome();
        // The port is kept so the restarted backend answers at the same base URL the app already
        // uses.
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        activity.findViewById(R.id.iv_refresh).performClick();
        settle();
        assertNotNull(noInternetBar());
        assertTrue(shown(page(activity, 1), R.id.ll_empty));
        assertFalse(shown(page(activity, 1), R.id.rv_orders));

        server = BackendServer.start(port);
        // The new backend knows no session: log in again and keep its token where the app reads it.
        HttpURLConnection login = (HttpURLConnection) new URL(server.baseUrl() + "auth/user/login").openConnection();
        login.setDoOutput(true);
        login.getOutputStream().write(("{\"mobile\":\"" + VENDOR_MOBILE + "\",\"password\":\"" + VENDOR_PASSWORD + "\"}").getBytes());
        // commit writes synchronously, so the new token is stored before retry is tapped.
        prefs().edit().putString("x_auth_prefs", login.getHeaderField("X-AUTH")).commit();
        // Tapping the notice's retry action reloads the first page, and the notice is gone
        // afterwards.
        withText(activity.findViewById(R.id.fl_main), activity.getText(R.string.retry)).performClick();
        settle();
        assertEquals(TODAY_PAGE_1, list(activity, 1));
        assertTrue(shown(page(activity, 1), R.id.rv_orders));
        assertNull(noInternetBar());
    }

    /** Records what the fragment schedules instead of running it on the real clock. */
    static class RecordingTimer extends Timer {
        /**
         * This holds the task only when it was scheduled with delay 0; for any other delay it is
         * cleared to null. The real Timer thread is never used, so nothing runs unless the test
         * calls run itself.
         */
        TimerTask task;
        long period = -1;

        @Override
        public void schedule(TimerTask task, long delay, long period) {
            this.task = delay == 0 ? task : null;
            this.period = period;
        }
    }

    @Test
    public void listReloadsFirstPageEveryFiveMinutesWhileShown() throws Exception {
        startAtVendorHome();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
        // position 1 is the Today fragment. The private field must keep the name timer for this
        // reflection to work.
        Fragment home = FragmentHelper.findFragmentByTag(activity.fragmentManager, "fragment_home");
        Fragment today = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        RecordingTimer timer = new RecordingTimer();
        Field timerField = today.getClass().getDeclaredField("timer");
        timerField.setAccessible(true);
        timerField.set(today, timer);
        // Hidden and shown again (screen off and on): the reload is scheduled anew.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "test"));
        // 5 × 60 × 1000 = 300000 ms.
        assertEquals(5 * 60 * 1000, timer.period);

        page(activity, 1).findViewById(R.id.tv_load_more).performClick();
        settle();
        assertEquals(4, list(activity, 1).size());
        // A tick reloads page 1.
        timer.task.run();
        settle();
        assertEquals(TODAY_PAGE_1, list(activity, 1));
        assertTrue(shown(page(activity, 1), R.id.tv_load_more));
    }
}
