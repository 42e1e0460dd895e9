/* Stand-in for Firebase Instance ID (a Google service): the push token is a random token made
   once and kept in the app's SharedPreferences, so it stays the same across starts. */
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;

public final class FirebaseInstanceId {
    private static final String PREFS = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";
    private static FirebaseInstanceId instance;

    private final Application app;

    private FirebaseInstanceId(Application app) {
        this.app = app;
    }

    /** The instance of the running application. */
    public static synchronized FirebaseInstanceId getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.app != current) {
            instance = new FirebaseInstanceId(current);
        }
        return instance;
    }

    /** The push token, made and stored the first time. */
    public Task<InstanceIdResult> getInstanceId() {
        // Completes before returning, with a token made on the device; Firebase gets the token
        // from its servers.
        Task<InstanceIdResult> task = new Task<>();
        task.setResult(new InstanceIdResult(token()));
        return task;
    }

    private synchronized String token() {
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }
}
