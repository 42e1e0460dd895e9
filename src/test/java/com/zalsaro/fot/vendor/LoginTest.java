/*
 * Checks the login screen against the backend. A vendor login must store the session and push
 * token and show the outlet picker. A wrong password must show the server's message and keep the
 * login screen. Input that is too short is refused before any call is made. The signup link opens
 * its URL. The first test adds a Logger adapter for the length of the login only, to capture the
 * request and response bodies the app logs.
 */
package com.zalsaro.fot.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    @Test
    public void vendorLoginStoresSessionRegistersTokenAndShowsOutlets() {
        List<String> logs = new ArrayList<>();
        // Kept in an array so the anonymous adapter can read a value the test changes later.
        boolean[] on = {true};
        // Overriding log collects each message instead of printing it.
        Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0).build()) {
            @Override public boolean isLoggable(int priority, String tag) { return on[0]; }
            @Override public void log(int priority, String tag, String message) { logs.add(message); }
        });
        try {
            start();
            login(VENDOR_MOBILE, VENDOR_PASSWORD);
        } finally {
            // Logger adapters are registered globally and this one is never removed, so switching
            // it off in finally keeps it from collecting in later tests, even if the login throws.
            on[0] = false;
        }

        // both bodies are logged, and the app still reads the answer
        assertTrue(logs.contains("{\"mobile\":\"9876543210\",\"password\":\"ravi1234\"}"));
        // The response body is logged too, and logging it must not use up the response the app
        // still has to read.
        assertTrue(logs.stream().anyMatch(l -> l.startsWith("{\"message\":\"Login successful\"")));
        assertNotNull(prefs().getString("x_auth_prefs", null));
        // The stored user is saved as text containing the full name from the login answer.
        assertTrue(prefs().getString("user_prefs", null).contains("Ravi Kumar"));
        // token_synced true shows that the push token was registered after the login.
        assertTrue(prefs().getBoolean("token_synced", false));
        assertNotNull(prefs().getString("fcm_token", null));
        // the backend answers the outlets call only with the stored X-AUTH token
        ListView outlets = activity.findViewById(R.id.lv_outlets);
        // The outlet list loads only when the call carries the stored X-AUTH token, so two outlets
        // showing means the token was sent.
        assertEquals(2, outlets.getCount());
        assertEquals(activity.getString(R.string.choose_outlet),
                ((android.widget.TextView) activity.findViewById(R.id.tv_toolbar)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysOnLogin() {
        start();
        login(VENDOR_MOBILE, "wrong-password");

        // The toast shows the backend's own message, and no user is stored.
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("user_prefs", null));
        assertNotNull(activity.findViewById(R.id.et_mobile));
    }

    @Test
    public void shortMobileOrPasswordIsRefusedBeforeAnyCall() {
        start();
        login("98765", VENDOR_PASSWORD);
        // Five digits are refused with the app's own mobile message.
        assertEquals(activity.getString(R.string.msg_invalid_mobile_number), ShadowToast.getTextOfLatestToast());

        login(VENDOR_MOBILE, "abc");
        // A three-character password is refused, and no token is ever stored because no call was
        // made.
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
        // Registers a browser for this exact VIEW intent so that the signup URL resolves to an
        // activity.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
        activity.findViewById(R.id.ll_signup).performClick();

        // The started intent carries the signup URL as its data.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.service.example/signup", intent.getDataString());
    }
}
