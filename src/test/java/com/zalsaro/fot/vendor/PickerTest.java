/*
 * Tests of the chooser that follows login. A vendor picks an outlet and an aggregator picks a
 * station, and the pick is stored in prefs as outlet_id_prefs and outlet_name and shown in the
 * drawer header as "name(id)". Submitting with nothing picked shows msg_no_selection and stores
 * nothing, and a vendor whose account has no outlets gets a "No outlets" dialog and is logged out.
 */
package com.zalsaro.fot.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PickerTest extends AppTestBase {

    private String drawerHeader() {
        return ((TextView) activity.findViewById(R.id.tv_nav_header_title)).getText().toString();
    }

    @Test
    public void vendorChoosesOutletWhichIsStoredAndHomeOpens() {
        start();
        login(VENDOR_MOBILE, VENDOR_PASSWORD);
        // The list appears only after the login reply has arrived, so the test polls for it
        // instead of calling settle once.
        await(() -> activity.findViewById(R.id.lv_outlets) != null);
        ListView outlets = activity.findViewById(R.id.lv_outlets);
        assertTrue(outlets.getItemAtPosition(1).toString().contains("Spice Junction"));

        // Confirming without a selection stores nothing and keeps the chooser open.
        activity.findViewById(R.id.btn_positive).performClick();
        settle();
        assertEquals(activity.getString(R.string.msg_no_selection), ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("outlet_id_prefs", null));
        assertNotNull(activity.findViewById(R.id.lv_outlets));

        pick(1);
        assertEquals("12", prefs().getString("outlet_id_prefs", null));
        assertEquals("Spice Junction", prefs().getString("outlet_name", null));
        assertNull(activity.findViewById(R.id.lv_outlets));
        assertNotNull(activity.findViewById(R.id.tab_layout));
        // The header is the stored name followed by the stored id in parentheses.
        assertEquals("Spice Junction(12)", drawerHeader());
    }

    @Test
    public void aggregatorChoosesStationWhichIsStoredWithItsName() {
        start();
        login(AGGREGATOR_MOBILE, AGGREGATOR_PASSWORD);
        await(() -> activity.findViewById(R.id.lv_outlets) != null);
        assertEquals(activity.getString(R.string.choose_station),
                ((TextView) activity.findViewById(R.id.tv_toolbar)).getText().toString());
        pick(1);

        // For an aggregator the stored id is the station code, and outlet_name holds the name the
        // backend sent with that station.
        assertEquals("GWL", prefs().getString("outlet_id_prefs", null));
        assertEquals("Meera Iyer", prefs().getString("outlet_name", null));
        assertNotNull(activity.findViewById(R.id.tab_layout));
        assertEquals("Meera Iyer(GWL)", drawerHeader());
    }

    @Test
    public void vendorWithoutOutletsSeesNoOutletsDialogAndIsLoggedOut() {
        start();
        login("9000000303", "asha4321");
        // The dialog and the logout happen asynchronously, so the test waits until both the dialog
        // exists and the auth token has been cleared.
        await(() -> ShadowDialog.getLatestDialog() != null && prefs().getString("x_auth_prefs", null) == null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No outlets", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertNull(prefs().getString("user_prefs", null));
        assertNull(prefs().getString("x_auth_prefs", null));
        assertNull(activity.findViewById(R.id.lv_outlets));
        assertNotNull(activity.findViewById(R.id.et_mobile));
    }
}
