/*
 * Checks how MainActivity handles a notification tap, carried as an intent extra. An order_id
 * opens that order's screen, with Home behind it. A view_url opens the link in a browser. When the
 * tap starts the activity, the activity then finishes. When the tap reaches a running activity
 * through onNewIntent, it stays open. addBrowser registers a browser for LINK so that the VIEW
 * intent resolves.
 */
package com.zalsaro.fot.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** MainActivity started, or reached again, from a notification tap. */
public class NotificationTapTest extends AppTestBase {
    private static final String LINK = "https://www.service.example/news";

    private Intent tap(String key, String value) {
        // The tap intent carries a single extra, order_id or view_url. These are the keys
        // MainActivity looks for.
        return new Intent(activity, MainActivity.class).putExtra(key, value);
    }

    private String toolbar() {
        return ((TextView) activity.findViewById(R.id.tv_toolbar)).getText().toString();
    }

    private void addBrowser() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers only for LINK, so the VIEW intent for that exact URL is the one that resolves.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)), browser);
    }

    @Test
    public void orderTapOpensOrderAboveHomeAndLinkTapOpensLinkAndFinishes() {
        startAtVendorHome();
        Intent orderTap = tap("order_id", "1006");
        Intent linkTap = tap("view_url", LINK);
        addBrowser();
        // Ends the first activity so each later build starts as if from a tap, while the stored
        // session is kept.
        activity.finish();

        // Builds the activity with the tap as its starting intent, as when the app is started from
        // a notification.
        activity = Robolectric.buildActivity(MainActivity.class, orderTap).setup().get();
        settle();
        assertEquals("Order #1006", toolbar());
        // Back from the order returns to Home rather than closing the app.
        activity.onBackPressed();
        settle();
        assertNotNull(activity.findViewById(R.id.tab_layout));
        activity.finish();

        activity = Robolectric.buildActivity(MainActivity.class, linkTap).setup().get();
        settle();
        assertEquals(LINK, shadowOf(activity).getNextStartedActivity().getDataString());
        // When a link tap starts the activity, it opens the browser and then finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newIntentOpensOrderOrLinkOnTopOfTheCurrentScreen() {
        startAtVendorHome();
        activity.finish();
        // A fresh activity without extras opens on Home, and later taps arrive through newIntent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        addBrowser();

        // newIntent delivers the tap to the running activity, which opens the order on top of the
        // current screen.
        controller.newIntent(tap("order_id", "1006"));
        settle();
        assertEquals("Order #1006", toolbar());
        controller.newIntent(tap("view_url", LINK));
        settle();
        assertEquals(LINK, shadowOf(activity).getNextStartedActivity().getDataString());
        // Unlike a tap that starts the activity, a link that arrives through newIntent leaves the
        // activity open.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Back from the order returns to Home.
        settle();
        assertNotNull(activity.findViewById(R.id.tab_layout));
    }
}
