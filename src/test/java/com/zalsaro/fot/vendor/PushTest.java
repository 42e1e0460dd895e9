/*
 * Tests of push handling. Data messages are delivered to FcmService as ACTION_MESSAGE intents
 * whose extras are the message fields, and the posted notifications are looked up by the hash code
 * of the message id. Order notifications use a channel per station, and placed orders carry a
 * Confirm action that starts ConfirmOrderService. A new token is synced to the backend first, and
 * messages that arrive before the sync finishes are not posted. The confirm tests follow the
 * progress notice, its replacement on success, and the original notification coming back when the
 * backend refuses.
 */
package com.zalsaro.fot.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zalsaro.fot.vendor.fcm.ConfirmOrderService;
import com.zalsaro.fot.vendor.fcm.FcmService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** Push messages through FcmService, and the Confirm action's ConfirmOrderService. */
public class PushTest extends AppTestBase {
    /**
     * Each test builds this controller after logging in.
     */
    private ServiceController<FcmService> fcm;
    /**
     * The counter is incremented before every start, so each command gets a different start id.
     */
    private int startId;

    private NotificationManager manager() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    private Notification posted(String id) {
        // The lookup assumes each notification is posted under the String hash code of its message
        // id, for example "1006".hashCode().
        return shadowOf(manager()).getNotification(id.hashCode());
    }

    private static String title(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    /** Delivers a data message the way the messaging service does: an intent with its extras. */
    private void deliver(String... keyValues) {
        // The arguments are alternating keys and values, so an odd count would index past the end
        // of the array.
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtra("from", "fcm");
        for (int i = 0; i < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        fcm.withIntent(intent).startCommand(0, ++startId);
    }

    @Test
    public void dataMessagesPostTheirNotifications() throws Exception {
        start();
        login(VENDOR_MOBILE, VENDOR_PASSWORD);
        fcm = Robolectric.buildService(FcmService.class).create();

        // Three channel groups are created when the service starts, and the general channel
        // belongs to channel_group_others.
        assertEquals(3, manager().getNotificationChannelGroups().size());
        assertNotNull(manager().getNotificationChannel("channel_others_critical"));
        assertEquals("channel_group_others", manager().getNotificationChannel("channel_others_general").getGroup());

        deliver("id", "a1", "type", "announcement", "title", "Holiday", "url", "https://www.service.example/news");
        Notification announcement = posted("a1");
        assertEquals("Holiday", title(announcement));
        // Announcements open the url carried in the message, passed on as the view_url extra.
        assertEquals("https://www.service.example/news",
                shadowOf(announcement.contentIntent).getSavedIntent().getStringExtra("view_url"));

        // The notification does not wait on the station avatar, which can't be fetched here.
        deliver("id", "1006", "type", "ORDER_CREATED", "status", "ORDER_PLACED", "stationCode", "BPL", "title", "New order");
        await(() -> posted("1006") != null);
        Notification order = posted("1006");
        // The channel id is built from the message's stationCode, so BPL gives channel_orders_BPL.
        assertEquals("channel_orders_BPL", order.getChannelId());
        assertEquals("Confirm", order.actions[0].title.toString());
        Intent confirm = shadowOf(order.actions[0].actionIntent).getSavedIntent();
        assertEquals(ConfirmOrderService.class.getName(), confirm.getComponent().getClassName());
        // Tapping the notification opens the order, whose id is passed as the order_id extra.
        assertEquals("1006", shadowOf(order.contentIntent).getSavedIntent().getStringExtra("order_id"));

        deliver("id", "1007", "type", "ORDER_CREATED", "status", "ORDER_CONFIRMED", "title", "Order");
        // Only ORDER_PLACED orders get the Confirm action. An order that is already confirmed has
        // no actions.
        assertNull(posted("1007").actions);
        deliver("id", "1003", "type", "ORDER_CANCELLED", "title", "Cancelled");
        assertEquals("Cancelled", title(posted("1003")));
        // A message without a stationCode is posted on the general channel.
        assertEquals("channel_others_general", posted("1003").getChannelId());
    }

    @Test
    public void newTokenReRegistersAndMessagesWaitUntilItIsSynced() {
        start();
        login(VENDOR_MOBILE, VENDOR_PASSWORD);
        SharedPreferences prefs = prefs();
        String oldToken = prefs.getString("fcm_token", null);
        fcm = Robolectric.buildService(FcmService.class).create();

        fcm.withIntent(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-2"))
                .startCommand(0, ++startId);
        deliver("id", "a1", "title", "Early");
        // The token is still being synced, so this message is not posted.
        assertNull(posted("a1"));

        await(() -> prefs.getBoolean("token_synced", false));
        assertEquals("token-2", prefs.getString("fcm_token", null));
        // After the sync the backend holds the new token and no longer has the old one.
        assertTrue(server.pushTokens(VENDOR_MOBILE).contains("token-2"));
        assertFalse(server.pushTokens(VENDOR_MOBILE).contains(oldToken));
        deliver("id", "a1", "title", "Later");
        assertEquals("Later", title(posted("a1")));
    }

    @Test
    public void confirmActionConfirmsTheOrderOrShowsItAgain() {
        start();
        login(VENDOR_MOBILE, VENDOR_PASSWORD);
        fcm = Robolectric.buildService(FcmService.class).create();
        deliver("id", "1006", "type", "ORDER_CREATED", "status", "ORDER_PLACED", "title", "New order");
        Intent confirm = shadowOf(posted("1006").actions[0].actionIntent).getSavedIntent();

        // Started without idling the main looper, so the reply can't replace the progress notice yet.
        ConfirmOrderService service = Robolectric.buildService(ConfirmOrderService.class, confirm).create().get();
        service.onStartCommand(confirm, 0, 1);
        Notification progress = posted("1006");
        assertEquals(activity.getString(R.string.confirming_title), title(progress));
        // The progress notice is marked ongoing, so the user cannot swipe it away while the
        // request is running.
        assertTrue((progress.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        String confirmed = activity.getString(R.string.confirmed_notification_title);
        await(() -> confirmed.equals(title(posted("1006"))));
        assertEquals(confirmed, title(posted("1006")));
        // The service stops itself with the start id it was given, which is 1 here.
        assertEquals(1, shadowOf(service).getStopSelfId());

        // Confirmed already: the backend refuses a second confirmation.
        service = Robolectric.buildService(ConfirmOrderService.class, confirm).create().startCommand(0, 2).get();
        await(() -> "New order".equals(title(posted("1006"))));
        assertEquals(2, shadowOf(service).getStopSelfId());
        // The refusal text from the backend is shown as a toast, and the notification goes back to
        // its original title.
        assertEquals("Can't change the status from ORDER_CONFIRMED to ORDER_CONFIRMED", ShadowToast.getTextOfLatestToast());
        assertEquals("New order", title(posted("1006")));
    }
}
