package com.zalsaro.fot.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static {
        // As in AppTestBase: the host is Android, whichever test starts the app first.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Test
    public void freshInstallShowsLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.findViewById(R.id.et_mobile));
        assertNotNull(activity.findViewById(R.id.et_password));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_progress).getVisibility());
        assertEquals("Login", ((TextView) activity.findViewById(R.id.tv_login)).getText().toString());
    }
}
