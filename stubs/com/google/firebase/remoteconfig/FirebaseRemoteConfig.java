/* Stand-in for Firebase Remote Config (a Google service): defaults come from an XML resource
   (<defaultsMap><entry><key/><value/></entry></defaultsMap>). The server's values are the setting
   firebase.remoteconfig.values (Java system property, a JSON object of key to value; unset: the
   server has none). Fetch-and-activate makes them the active values, or fails while the device has
   no network connection. A key without an active value reads its default. Tasks complete on the
   main thread. */
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * No getString, getBoolean, getLong or getDouble here, unlike Firebase; values are read only
 * through getValue.
 */
public final class FirebaseRemoteConfig {
    /** The setting that holds the server's values. */
    public static final String VALUES_PROPERTY = "firebase.remoteconfig.values";

    private static FirebaseRemoteConfig instance;

    private final Application app;
    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig(Application app) {
        this.app = app;
    }

    /** The instance of the running application. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.app != current) {
            instance = new FirebaseRemoteConfig(current);
        }
        return instance;
    }

    /** Applies the settings: a fetch here is neither throttled nor timed out, so they change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
        Task<Void> task = new Task<>();
        task.setResult(null);
        return task;
    }

    /** Replaces the defaults with the entries of the XML resource; fails when it can't be read. */
    public Task<Void> setDefaultsAsync(int xmlResId) {
        Task<Void> task = new Task<>();
        try {
            Map<String, String> parsed = readDefaults(xmlResId);
            synchronized (this) {
                defaults = parsed;
            }
            task.setResult(null);
        } catch (XmlPullParserException | IOException | Resources.NotFoundException ex) {
            task.setException(ex);
        }
        return task;
    }

    /** Fetches and activates; the result tells whether the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        Task<Boolean> task = new Task<>();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            // Fails with IOException here, while Firebase fails with a
            // FirebaseRemoteConfigException.
            task.setException(new IOException("Remote Config fetch failed: no network connection"));
            return task;
        }
        Map<String, String> fetched = new HashMap<>();
        // Server values come from a system property here, not a network fetch, and no minimum
        // fetch interval throttles the fetch as it does in Firebase.
        String template = System.getProperty(VALUES_PROPERTY);
        if (template != null) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(template).getAsJsonObject().entrySet()) {
                fetched.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        boolean changed;
        synchronized (this) {
            changed = !active.equals(fetched);
            active = fetched;
        }
        task.setResult(changed);
        return task;
    }

    /** The value of a key: the active one, else the default. */
    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String value = active.get(key);
        return new FirebaseRemoteConfigValue(value != null ? value : defaults.get(key));
    }

    private Map<String, String> readDefaults(int xmlResId) throws XmlPullParserException, IOException {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = app.getResources().getXml(xmlResId)) {
            String tag = null;
            String key = null;
            String value = "";
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = "";
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        parsed.put(key, value);
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
                event = parser.next();
            }
        }
        return parsed;
    }
}
