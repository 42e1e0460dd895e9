package com.zalsaro.fot.vendor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts a fresh backend stand-in for each test, points the app at it, and drives MainActivity the
 * way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String VENDOR_MOBILE = "9876543210";
    protected static final String VENDOR_PASSWORD = "ravi1234";
    protected static final String AGGREGATOR_MOBILE = "9123456780";
    protected static final String AGGREGATOR_PASSWORD = "meera5678";

    protected BackendServer server;
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;

    static {
        // The host is Android: libraries that ask which VM runs them (Retrofit picks its
        // main-thread callback executor from this) are told Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("vendor.api.url", server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("vendor.api.url");
    }

    /**
     * Runs what is posted to the main thread until it has stayed quiet for a while, with no HTTP
     * call in flight (okhttp names its thread after the URL while a call runs).
     */
    protected static void settle() {
        try {
            for (int quiet = 0, i = 0; quiet < 8 && i < 400; i++) {
                if (Thread.getAllStackTraces().keySet().stream()
                        .anyMatch(t -> t.getName().startsWith("OkHttp http"))) {
                    quiet = 0;
                } else if (shadowOf(Looper.getMainLooper()).isIdle()) {
                    quiet++;
                } else {
                    shadowOf(Looper.getMainLooper()).idle();
                    quiet = 0;
                }
                Thread.sleep(25);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** settle() stops at a quiet main thread, even while a call is still out; this waits for its answer. */
    protected static void await(BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            settle();
        }
        assertTrue(done.getAsBoolean());
    }

    protected SharedPreferences prefs() {
        return activity.getSharedPreferences("fot-vendor-prefs", Context.MODE_PRIVATE);
    }

    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        return activity;
    }

    /** Types the mobile number and password on the login screen and taps Login. */
    protected void login(String mobile, String password) {
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        settle();
    }

    /** Taps the picker's row at position and then its Select button. */
    protected void pick(int position) {
        ListView list = activity.findViewById(R.id.lv_outlets);
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        activity.findViewById(R.id.btn_positive).performClick();
        settle();
    }

    /** From a fresh install: logs in as the vendor and chooses the first outlet, reaching Home. */
    protected MainActivity startAtVendorHome() {
        start();
        login(VENDOR_MOBILE, VENDOR_PASSWORD);
        pick(0);
        return activity;
    }
}
