/*
 * Robolectric tests of the order detail screen, reached either by tapping through the home list or
 * by calling openOrderDetail directly on the inherited activity. The helpers search the view tree,
 * tap, and then call settle so the screen has finished updating before anything is read. dialled
 * taps a call button and returns the tel: URI of the dial intent the activity started. The tests
 * check the displayed fields and totals, the status badge drawable, which optional rows and call
 * buttons appear, what back does, and the error toast for an unknown order.
 */
package com.zalsaro.fot.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrderDetailTest extends AppTestBase {

    /** The shown view with this id and text, in the activity or the given root. */
    static View shown(View root, int id, String text) {
        // The id and visibility checks come first, and && stops early, so the cast to TextView
        // only runs on a view that has the id and is shown; any shown view with this id must
        // therefore be a TextView. Children are searched depth-first in child order, and the first
        // match is returned.
        if (root.getId() == id && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row holding the view: the nearest ancestor with a click listener. */
    static void tapRow(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The loop above starts at the view itself and climbs through getParent until it reaches a
        // view with a click listener, so the caller must pass a view that has such a view above
        // it. settle then lets the navigation finish before the caller looks at the screen.
        view.performClick();
        settle();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    boolean isShown(int id) {
        return activity.findViewById(id).isShown();
    }

    int background(int id) {
        // Robolectric's shadow records which drawable resource the background came from, so the
        // result can be compared with R.drawable constants.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Taps the button and returns the number the dialer was asked for. */
    String dialled(int button) {
        activity.findViewById(button).performClick();
        // getNextStartedActivity takes the next queued intent off the queue. If the tap started
        // nothing it returns null, and the following getAction call fails the test.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        return intent.getDataString();
    }

    void open(String orderId) {
        activity.openOrderDetail(orderId, false);
        settle();
    }

    @Test
    public void orderOpenedFromTodayListShowsItsFieldsDialsAndGoesBack() {
        startAtVendorHome();
        View root = activity.getWindow().getDecorView();
        // The first tap expands the train group, and only after that does order #1013 exist as a
        // row that the second tap can open.
        tapRow(shown(root, R.id.tv_title, "12627/Karnataka Express"));
        tapRow(shown(root, R.id.tv_id, "#1013"));

        assertEquals("Order #1013", text(R.id.tv_toolbar));
        assertEquals("4218021947", text(R.id.tv_pnr));
        assertEquals("Lakshmi Pillai", text(R.id.tv_passenger));
        assertEquals("9803617423", text(R.id.tv_passenger_mobile));
        assertTrue(text(R.id.tv_delivery_details).startsWith("12627 - Karnataka Express\nBPL - C3, 56\n"));
        // The ETA line must match the schedule time shown in its own view, so no clock-dependent
        // time is written into the test.
        assertTrue(text(R.id.tv_delivery_details).endsWith("\n" + text(R.id.tv_schedule_time) + " (ETA)"));
        assertEquals("₹110 × 2", text(R.id.tv_price));
        assertEquals("₹220", text(R.id.tv_subtotal));
        assertEquals("₹11", text(R.id.tv_tax));
        // The totals trace as 110 × 2 = 220, plus 11 tax, minus 30 discount, giving the 201
        // asserted below. The delivery charge row stays hidden because it is not part of this
        // order.
        assertEquals("- ₹30", text(R.id.tv_discount_amount));
        assertTrue(isShown(R.id.tv_discount_amount));
        assertFalse(isShown(R.id.tv_delivery_charge));
        assertFalse(isShown(R.id.tv_comment_text));
        assertEquals("₹201", text(R.id.tv_total));
        assertEquals("Placed", text(R.id.tv_status));
        assertEquals(R.drawable.filled_rounded_color_secondary, background(R.id.tv_status));
        assertEquals("Prepaid", text(R.id.tv_payment));
        assertEquals("Mark as Confirmed", text(R.id.btn_next_status));
        assertEquals("Call Lakshmi Pillai (9803617423)", text(R.id.btn_call));
        assertFalse(isShown(R.id.btn_call_alt));
        assertFalse(isShown(R.id.btn_call_delivery));
        // The stored ten-digit number is dialled with +91 in front of it.
        assertEquals("tel:+919803617423", dialled(R.id.btn_call));

        activity.findViewById(R.id.iv_back).performClick();
        settle();
        // ll_parent is gone and tab_layout is present, so back returned to the home screen, and no
        // toast means no error was raised on the way.
        assertNull(activity.findViewById(R.id.ll_parent));
        assertNotNull(activity.findViewById(R.id.tab_layout));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionalRowsStatusColoursAndOtherCallButtons() {
        startAtVendorHome();
        open("1015");
        assertTrue(isShown(R.id.tv_delivery_charge));
        // Order 1015 has a delivery charge and no discount, and its total includes that charge.
        assertEquals("₹25", text(R.id.tv_delivery_charge));
        assertFalse(isShown(R.id.tv_discount_amount));
        assertEquals("₹592", text(R.id.tv_total));

        open("1008");
        assertTrue(isShown(R.id.tv_comment_text));
        assertEquals("Less spicy please", text(R.id.tv_comment_text));
        // A comment, when present, is shown in italics.
        assertEquals(Typeface.ITALIC, ((TextView) activity.findViewById(R.id.tv_comment_text)).getTypeface().getStyle());

        open("1007");
        assertEquals("COD", text(R.id.tv_payment));
        assertEquals("Call alternate number (9812345670)", text(R.id.btn_call_alt));
        assertEquals("tel:+919812345670", dialled(R.id.btn_call_alt));

        open("1010");
        assertEquals("Call delivery agent Mohan Lal", text(R.id.btn_call_delivery));
        assertEquals("tel:+919988776655", dialled(R.id.btn_call_delivery));

        open("1011");
        assertEquals(R.drawable.filled_rounded_color_primary, background(R.id.tv_status));

        open("1002");
        assertEquals("Undelivered", text(R.id.tv_status));
        // Each status has its own badge drawable. An undelivered order also hides both status
        // buttons because it can go no further.
        assertEquals(R.drawable.filled_rounded_color_red, background(R.id.tv_status));
        assertFalse(isShown(R.id.btn_next_status));
        assertFalse(isShown(R.id.btn_change_status));
    }

    @Test
    public void unknownOrderShowsErrorAndLeaves() {
        startAtVendorHome();
        // An id the backend does not know shows msg_unknown_error as a toast and leaves the detail
        // screen, going back to the tabs.
        open("9999");

        assertEquals(activity.getString(R.string.msg_unknown_error), ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.ll_parent));
        assertNotNull(activity.findViewById(R.id.tab_layout));
    }
}
