/*
 * Runs the app's launch inside one JVM. main sets system properties and then hands control to
 * JUnitCore, which runs the nested Run test under Robolectric. Run reads those same properties
 * back, so every property has to be set before runClasses. Run builds MainActivity, drains the
 * main looper and prints every visible text in the fl_main view tree, plus the latest toast. If
 * login data was given, it fills and submits the form, then drains and prints again.
 */
package com.zalsaro.fot.vendor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as its host would, under Robolectric: the backend stand-in on a free loopback
 * port with the app pointed at it, then VendorApp and MainActivity. Prints the texts of the screen
 * reached. Given a mobile number and a password, it types them on the login screen, taps Login and
 * prints the screen reached after that too.
 */
public class Launcher {

    public static void main(String[] args) throws Exception {
        // The host is Android: Retrofit, reading this, calls back on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        BackendServer server = BackendServer.start(0);
        // Set before runClasses, so the value is already in place when Run builds the activity.
        System.setProperty("vendor.api.url", server.baseUrl());
        // Login data is taken only with exactly two arguments and a non-empty first one. Otherwise
        // launcher.mobile stays unset and Run stops after the first print.
        if (args.length == 2 && !args[0].isEmpty()) {
            System.setProperty("launcher.mobile", args[0]);
            System.setProperty("launcher.password", args[1]);
        }
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        server.stop();
        // The exit status is 1 when any failure was reported above, including an exception thrown
        // while building the activity.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {

        @Test
        public void start() throws InterruptedException {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            print("Screen reached", activity);
            String mobile = System.getProperty("launcher.mobile");
            if (mobile != null) {
                ((EditText) activity.findViewById(R.id.et_mobile)).setText(mobile);
                ((EditText) activity.findViewById(R.id.et_password))
                        .setText(System.getProperty("launcher.password"));
                activity.findViewById(R.id.tv_login).performClick();
                settle();
                print("After login", activity);
            }
        }

        /** Lets the main thread run what the background calls post to it. */
        private static void settle() throws InterruptedException {
            // Forty rounds of idle plus a 50 ms sleep give background work about 2 seconds to post
            // its results. Anything posted later is not printed.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        }

        private static void print(String title, MainActivity activity) {
            System.out.println("== " + title + " ==");
            print(activity.findViewById(R.id.fl_main));
            // ShadowToast reports the latest toast of the whole run, so the second print can
            // repeat a toast that was shown before login.
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            if (toast != null) System.out.println("Toast: " + toast);
        }

        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            // EditText is a TextView, so an input field prints its text, or its hint while empty,
            // and is never walked as a group.
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
                if (text != null && text.length() > 0) System.out.println(text);
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
            }
        }
    }
}
