/*
 * Robolectric tests of what the app shows on start: the outlet list until an outlet is picked and
 * the tabs after that, update dialogs driven by remote config values, and a toast with the login
 * screen when fetching the config fails. Each test hands its config values in as a JSON string in
 * a system property before start(), and clearServerValues removes that property again. Opening the
 * store is checked by registering a handler for a view intent and then reading the next activity
 * the app started.
 */
package com.zalsaro.fot.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start beyond the fresh install: the screen a start leads to, update prompts, config failure. */
public class UpdateTest extends AppTestBase {

    /**
     * Runs after every test, even a failing one, so a property set by one test never reaches the
     * next and each start without one runs on defaults.
     */
    @After
    public void clearServerValues() {
        System.clearProperty(FirebaseRemoteConfig.VALUES_PROPERTY);
    }

    /**
     * Finishing first and then starting a new activity makes the start-up decisions run again on
     * whatever the previous run stored.
     */
    private void restart() {
        activity.finish();
        start();
    }

    /**
     * The id must name a TextView (a Button qualifies) in the dialog; a missing view throws a
     * NullPointerException and a view of another type a ClassCastException.
     */
    private String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Logging in alone still leads to the outlet list (lv_outlets) after a restart, not the tabs;
     * only after pick(0) does the next restart go straight to the tabs, with the chosen outlet's
     * title in the nav header.
     */
    @Test
    public void startShowsPickerUntilAnOutletIsChosenThenHome() {
        start();
        login(VENDOR_MOBILE, VENDOR_PASSWORD);
        restart();
        assertNotNull(activity.findViewById(R.id.lv_outlets));
        assertNull(activity.findViewById(R.id.tab_layout));

        pick(0);
        restart();
        assertNotNull(activity.findViewById(R.id.tab_layout));
        assertNull(activity.findViewById(R.id.lv_outlets));
        assertEquals("Annapurna Kitchen(11)",
                ((TextView) activity.findViewById(R.id.tv_nav_header_title)).getText().toString());
    }

    @Test
    public void forcedUpdateBlocksTheAppAndUpdateOpensTheStore() {
        // With forced_update_version set, the dialog is the required kind: it has no negative
        // button to close it, and the login field et_mobile is never shown.
        System.setProperty(FirebaseRemoteConfig.VALUES_PROPERTY, "{\"forced_update_version\":\"31\",\"show_update_version\":\"31\"}");
        start();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.update_required_title), dialogText(dialog, R.id.tv_title));
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_negative).getVisibility());
        assertNull(activity.findViewById(R.id.et_mobile));

        // Robolectric reports an intent as resolvable only once addResolveInfoForIntent registers
        // a handler for it. The web link is registered first, so the first click opens it; after
        // the restart both links resolve and the click opens the market link, and in both cases
        // the activity finishes.
        String web = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "viewer";
        app.activityInfo.name = "Viewer";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), app);
        dialog.findViewById(R.id.btn_positive).performClick();
        settle();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());

        restart();
        String market = "market://details?id=" + activity.getPackageName();
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(market)), app);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        settle();
        assertEquals(market, shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionalUpdateLaterContinuesToTheUsersScreen() {
        startAtVendorHome();
        // The property is set only after startAtVendorHome, so that first start runs on defaults
        // and only the restart sees the optional update.
        System.setProperty(FirebaseRemoteConfig.VALUES_PROPERTY, "{\"show_update_version\":\"31\"}");
        restart();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.update_available_title), dialogText(dialog, R.id.tv_title));
        assertEquals("Later", dialogText(dialog, R.id.btn_negative));
        dialog.findViewById(R.id.btn_negative).performClick();
        settle();
        // Later closes the dialog but keeps the activity, which goes on to the tabs of the vendor
        // home.
        assertTrue(!dialog.isShowing() && !activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.tab_layout));
    }

    @Test
    public void configFetchFailureShowsToastAndLoginOnDefaults() {
        System.setProperty(FirebaseRemoteConfig.VALUES_PROPERTY, "{\"forced_update_version\":\"31\"}");
        // A forced version is set, yet with no active network the fetch fails, so the start shows
        // the config_error toast and no update dialog, and then goes on to the login field.
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start();

        assertEquals(activity.getString(R.string.config_error), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(activity.findViewById(R.id.et_mobile));
    }
}
