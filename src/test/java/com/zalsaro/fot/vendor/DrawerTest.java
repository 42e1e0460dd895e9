/*
 * Drives the navigation drawer from vendor Home and checks what each menu row does. tapDrawerItem
 * opens the drawer with the menu icon, finds the row by its text and clicks it. assertLoggedOut
 * waits for the login screen, then checks that every session key is gone from the preferences and
 * that Home and the drawer are closed. The tests cover the logout, change-outlet and settings
 * rows, and a 401 answer that forces a logout.
 */
package com.zalsaro.fot.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import backend.BackendServer;

import java.net.URI;

import org.junit.Test;

public class DrawerTest extends AppTestBase {

    private boolean drawerOpen() {
        // The drawer slides in from the start edge, so only that side is checked.
        return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
    }

    /** Opens the drawer with Home's menu icon and taps the row with the given title. */
    private void tapDrawerItem(int title) {
        activity.findViewById(R.id.iv_hamburger).performClick();
        assertTrue(drawerOpen());
        // Reaches the container holding the menu rows by going two levels up from the header
        // title. This depends on the header and rows sharing that ancestor in the layout.
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.tv_nav_header_title).getParent().getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Matches on the shown text rather than on view ids, and clicks every row whose text
            // equals the title.
            if (row instanceof TextView && ((TextView) row).getText().toString().equals(activity.getString(title))) {
                row.performClick();
            }
        }
        settle();
    }

    private void assertLoggedOut() {
        await(() -> activity.findViewById(R.id.et_mobile) != null);
        // Each of these keys must be absent, not just empty. The key name is passed as the
        // assertion message so a failure names the key left behind.
        for (String key : new String[]{"user_prefs", "x_auth_prefs", "outlet_id_prefs", "fcm_token", "token_synced"}) {
            assertFalse(key, prefs().contains(key));
        }
        // tab_layout exists only on Home, so null shows Home has gone.
        assertNull(activity.findViewById(R.id.tab_layout));
        assertFalse(drawerOpen());
    }

    @Test
    public void logoutUnregistersTokenClearsSessionAndNotificationsAndShowsLogin() {
        startAtVendorHome();
        String token = prefs().getString("fcm_token", null);
        // Login registers the stored token with the backend, which the logout later has to undo.
        assertTrue(server.pushTokens(VENDOR_MOBILE).contains(token));
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // A notification needs a channel on recent Android versions. This one exists only so that
        // notify() below posts something the logout must remove.
        notifications.createNotificationChannel(new NotificationChannel("test", "test", NotificationManager.IMPORTANCE_DEFAULT));
        // Id 7 is posted by the test itself, so a count of 0 afterwards shows the logout cleared
        // every notification, not only the app's own.
        notifications.notify(7, new Notification.Builder(activity, "test")
                .setSmallIcon(android.R.drawable.ic_dialog_info).build());

        tapDrawerItem(R.string.menu_logout);

        assertLoggedOut();
        assertFalse(server.pushTokens(VENDOR_MOBILE).contains(token));
        assertEquals(0, shadowOf(notifications).size());
        // The progress overlay must be hidden again once logout ends.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_progress).getVisibility());
    }

    @Test
    public void changeOutletAndNotificationSettingsFromDrawer() {
        startAtVendorHome();
        tapDrawerItem(R.string.menu_change_outlet);
        // The outlet picker replaces Home, and the drawer must have closed by then.
        await(() -> activity.findViewById(R.id.lv_outlets) != null);
        assertFalse(drawerOpen());
        // Choosing the second outlet makes the drawer header show its name followed by its id in
        // parentheses.
        pick(1);
        assertEquals("Spice Junction(12)",
                ((TextView) activity.findViewById(R.id.tv_nav_header_title)).getText().toString());

        tapDrawerItem(R.string.menu_setting);
        // The settings row starts an activity instead of changing the screen, so the test reads
        // the intent that was started.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void callRefusedWith401LogsOut() throws Exception {
        startAtVendorHome();
        // The app is closed and opened again: the new screen is the one logged out.
        controller.pause().stop().destroy();
        start();
        // The backend restarts on the same port and forgets every session.
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        // The restarted server no longer knows the stored token, so the next call is answered with
        // 401.
        server = BackendServer.start(port);

        // The refresh icon makes an authenticated call, and its 401 answer must lead to a full
        // logout.
        activity.findViewById(R.id.iv_refresh).performClick();

        assertLoggedOut();
    }
}
