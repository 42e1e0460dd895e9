package com.zalsaro.fot.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("fot-vendor-prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void vendorLoginStoresSessionRegistersTokenAndShowsOutlets() {
        start();
        login(VENDOR_MOBILE, VENDOR_PASSWORD);

        assertNotNull(prefs().getString("x_auth_prefs", null));
        assertTrue(prefs().getString("user_prefs", null).contains("Ravi Kumar"));
        assertTrue(prefs().getBoolean("token_synced", false));
        assertNotNull(prefs().getString("fcm_token", null));
        ListView outlets = activity.findViewById(R.id.lv_outlets);
        assertEquals(2, outlets.getCount());
        assertEquals(activity.getString(R.string.choose_outlet),
                ((android.widget.TextView) activity.findViewById(R.id.tv_toolbar)).getText().toString());
    }

    @Test
    public void aggregatorLoginShowsStations() {
        start();
        login(AGGREGATOR_MOBILE, AGGREGATOR_PASSWORD);

        ListView stations = activity.findViewById(R.id.lv_outlets);
        assertEquals(2, stations.getCount());
        assertEquals("AGC", stations.getItemAtPosition(0));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysOnLogin() {
        start();
        login(VENDOR_MOBILE, "wrong-password");

        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("user_prefs", null));
        assertNotNull(activity.findViewById(R.id.et_mobile));
    }

    @Test
    public void shortMobileOrPasswordIsRefusedBeforeAnyCall() {
        start();
        login("98765", VENDOR_PASSWORD);
        assertEquals(activity.getString(R.string.msg_invalid_mobile_number), ShadowToast.getTextOfLatestToast());

        login(VENDOR_MOBILE, "abc");
        assertEquals(activity.getString(R.string.msg_invalid_password), ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("x_auth_prefs", null));
    }

    @Test
    public void signupLinkOpensRemoteConfigUrl() {
        start();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.service.example/signup"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
        activity.findViewById(R.id.ll_signup).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.service.example/signup", intent.getDataString());
    }
}
