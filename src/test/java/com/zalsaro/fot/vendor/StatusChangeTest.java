/*
 * Tests of status changes from the order detail screen. The next-status shortcut either posts the
 * next status directly or opens the status dialog, and btn_change_status always opens the dialog
 * to choose any offered status. The helpers always act on the latest dialog and call settle after
 * each tap or submit. Each status asks for different inputs: Undelivered needs a remark, Delivered
 * has an optional OTP, Partly delivered needs an OTP plus reduced quantities, and Out for delivery
 * needs an agent name and mobile. Some checks validate input in the app before sending, and others
 * show the backend's rejection as a toast. serverOrder reads the order straight from the backend
 * to confirm what was stored.
 */
package com.zalsaro.fot.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalsaro.fot.vendor.adapters.CartAdapter;
import com.zalsaro.fot.vendor.adapters.PartialItemsAdapter;
import com.zalsaro.fot.vendor.model.MenuItem;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StatusChangeTest extends AppTestBase {

    private void openDetail(String orderId) {
        // This starts the app at vendor home, so it is called once per test.
        startAtVendorHome();
        activity.openOrderDetail(orderId, false);
        settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** A view of the status dialog. */
    private <V extends View> V inDialog(int id) {
        // Because this reads the latest dialog, views are looked up in whichever dialog was shown
        // most recently.
        return dialog().findViewById(id);
    }

    private void submit() {
        inDialog(R.id.btn_positive).performClick();
        settle();
    }

    private void choose(int listId, String label) {
        ListView list = inDialog(listId);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).equals(label)) {
                // The list is assumed to have laid out a child for every item, since getChildAt(i)
                // is passed as the clicked view.
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("No " + label);
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The order as the backend now holds it, read with the app's session. */
    private String serverOrder(String orderId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "order/" + orderId).openConnection();
        // The request uses the app's stored session token and falls back to an empty header if
        // none is stored.
        c.setRequestProperty("X-AUTH", prefs().getString("x_auth_prefs", ""));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void nextStatusShortcutPostsAndTheReloadedOrderShowsIt() {
        openDetail("1013");
        assertEquals("Mark as Confirmed", text(R.id.btn_next_status));
        // From Placed, the shortcut changes the status without opening a dialog. Opening the order
        // again reloads it from the backend, which confirms the change was stored.
        tap(R.id.btn_next_status);

        assertEquals("Confirmed", text(R.id.tv_status));
        assertEquals("Mark as Preparing", text(R.id.btn_next_status));
        activity.openOrderDetail("1013", false);
        settle();
        assertEquals("Confirmed", text(R.id.tv_status));

        // A status with no inputs keeps the list and the title, and is sent as chosen.
        tap(R.id.btn_change_status);
        choose(R.id.lv_status, "Prepared");
        assertEquals("Change status", ((TextView) inDialog(R.id.tv_title)).getText().toString());
        assertTrue(inDialog(R.id.lv_status).isShown());
        submit();
        assertEquals("Prepared", text(R.id.tv_status));
        assertFalse(activity.findViewById(R.id.rl_progress).isShown());

        server.stop();
        // With the backend stopped, the submit ends with msg_no_internet and the progress overlay
        // is hidden again.
        tap(R.id.btn_next_status);
        submit();
        assertEquals(activity.getString(R.string.msg_no_internet), toast());
        assertFalse(activity.findViewById(R.id.rl_progress).isShown());
    }

    @Test
    public void undeliveredNeedsARemarkAndSendsItsCode() throws Exception {
        openDetail("1014");
        tap(R.id.btn_change_status);
        assertTrue(dialog().isShowing());
        // Six statuses are offered for this order, and submitting before choosing one shows
        // msg_no_selection.
        assertEquals(6, ((ListView) inDialog(R.id.lv_status)).getCount());
        submit();
        assertEquals(activity.getString(R.string.msg_no_selection), toast());

        choose(R.id.lv_status, "Undelivered");
        assertEquals("Undelivered", ((TextView) inDialog(R.id.tv_title)).getText().toString());
        assertTrue(inDialog(R.id.lv_remarks).isShown());
        // Choosing Undelivered switches the dialog to the remarks list, and submitting without a
        // remark is refused.
        submit();
        assertEquals(activity.getString(R.string.nondelivery_reason_missing), toast());

        // The dialog's back arrow returns to the status list and hides the remarks.
        inDialog(R.id.iv_back).performClick();
        settle();
        assertTrue(inDialog(R.id.lv_status).isShown());
        assertFalse(inDialog(R.id.lv_remarks).isShown());
        choose(R.id.lv_status, "Undelivered");
        choose(R.id.lv_remarks, "Customer denied");
        submit();

        assertFalse(dialog().isShowing());
        assertEquals("Undelivered", text(R.id.tv_status));
        assertFalse(activity.findViewById(R.id.btn_change_status).isShown());
        // The chosen label "Customer denied" is sent as the code CUSTOMER_DENIED.
        assertTrue(serverOrder("1014").contains("\"remarks\":\"CUSTOMER_DENIED\""));
    }

    @Test
    public void deliveredOtpIsOptionalButCheckedWhenTyped() {
        openDetail("1010");
        assertEquals("Mark as Delivered", text(R.id.btn_next_status));
        tap(R.id.btn_next_status);
        EditText otp = inDialog(R.id.et_otp);
        assertTrue(otp.isShown());
        assertEquals(activity.getString(R.string.enter_otp_optional), otp.getHint().toString());
        assertFalse(inDialog(R.id.ll_agent_info).isShown());

        // "123" is refused by the app before anything is sent. "9999" is sent and refused by the
        // backend as "Invalid OTP", which leaves the status unchanged until the right code is
        // entered.
        otp.setText("123");
        submit();
        assertEquals(activity.getString(R.string.msg_invalid_otp), toast());
        otp.setText("9999");
        submit();
        assertEquals("Invalid OTP", toast());
        assertEquals("Out for delivery", text(R.id.tv_status));

        tap(R.id.btn_next_status);
        ((EditText) inDialog(R.id.et_otp)).setText("7370");
        submit();
        assertEquals("Delivered", text(R.id.tv_status));
        assertFalse(activity.findViewById(R.id.btn_call_delivery).isShown());
        // Once delivered, both the agent call button and the next-status button are hidden.
        assertFalse(activity.findViewById(R.id.btn_next_status).isShown());
    }

    @Test
    public void partialDeliveryNeedsOtpAndSendsReducedQuantities() {
        openDetail("1009");
        tap(R.id.btn_change_status);
        // The negative button closes the dialog without changing anything.
        inDialog(R.id.btn_negative).performClick();
        settle();
        assertFalse(dialog().isShowing());
        tap(R.id.btn_change_status);
        choose(R.id.lv_status, "Partly delivered");
        EditText otp = inDialog(R.id.et_otp);
        // Here the hint is enter_otp rather than the optional one, and submitting with the OTP
        // empty is refused.
        assertEquals(activity.getString(R.string.enter_otp), otp.getHint().toString());
        assertTrue(inDialog(R.id.rv_menu_items).isShown());
        submit();
        assertEquals(activity.getString(R.string.msg_invalid_otp), toast());

        // Plus starts disabled because the item is already at its full quantity. One tap on minus
        // brings it down to 1 and enables plus again.
        assertFalse(inDialog(R.id.iv_plus).isEnabled());
        inDialog(R.id.iv_minus).performClick();
        assertEquals("1", ((TextView) inDialog(R.id.tv_quantity)).getText().toString());
        assertTrue(inDialog(R.id.iv_plus).isEnabled());
        otp.setText("7333");
        submit();

        assertEquals("Partly delivered", text(R.id.tv_status));
        // The item costs ₹180, so only the one delivered unit counts toward the subtotal. The
        // undelivered unit gets its own second cart row, shown in red.
        assertEquals("₹180", text(R.id.tv_subtotal));
        ViewGroup cart = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rv_cart)).getChildAt(0);
        assertEquals(2, cart.getChildCount());
        TextView undelivered = cart.getChildAt(1).findViewById(R.id.tv_price);
        assertEquals("₹180 × 1", undelivered.getText().toString());
        assertEquals(Color.RED, undelivered.getCurrentTextColor());
    }

    /** A row bound again for another item, as a scrolling list reuses it. */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void rowBoundAgainTakesTheNewItemsColourAndMinus() {
        // Tea is undelivered with quantity 0, and Rice has quantity 2. Binding the same holder to
        // Tea and then to Rice must reset the title colour to textPrimary and re-enable minus.
        List<MenuItem> items = Arrays.asList(new Gson().fromJson(
                "[{\"name\":\"Tea\",\"quantity\":0,\"isUndelivered\":true},{\"name\":\"Rice\",\"quantity\":2}]",
                MenuItem[].class));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.Adapter cart = new CartAdapter(items);
        RecyclerView.ViewHolder row = cart.onCreateViewHolder(parent, 0);
        cart.onBindViewHolder(row, 0);
        cart.onBindViewHolder(row, 1);
        assertEquals(parent.getContext().getColor(R.color.textPrimary),
                ((TextView) row.itemView.findViewById(R.id.tv_title)).getCurrentTextColor());

        RecyclerView.Adapter partial = new PartialItemsAdapter(items);
        row = partial.onCreateViewHolder(parent, 0);
        partial.onBindViewHolder(row, 0);
        assertFalse(row.itemView.findViewById(R.id.iv_minus).isEnabled());
        partial.onBindViewHolder(row, 1);
        assertTrue(row.itemView.findViewById(R.id.iv_minus).isEnabled());
    }

    @Test
    public void outForDeliveryChecksAgentMobileAndStoresTheAgent() {
        openDetail("1009");
        assertEquals("Mark as Out for delivery", text(R.id.btn_next_status));
        tap(R.id.btn_next_status);
        assertTrue(inDialog(R.id.ll_agent_info).isShown());
        assertFalse(inDialog(R.id.et_otp).isShown());
        EditText name = inDialog(R.id.et_agent_name);
        EditText mobile = inDialog(R.id.et_agent_contact);
        name.setText("Ram 2 Kumar");
        // The digit typed into the name is removed and both spaces are kept.
        assertEquals("Ram  Kumar", name.getText().toString());
        mobile.setText("5123456789");
        submit();
        // "5123456789" is refused as an invalid mobile number, and "9876501234" is accepted.
        assertEquals(activity.getString(R.string.invalid_mobile), toast());

        mobile.setText("9876501234");
        submit();
        assertEquals("Out for delivery", text(R.id.tv_status));
        assertEquals("Call delivery agent Ram  Kumar", text(R.id.btn_call_delivery));
        tap(R.id.btn_call_delivery);
        // The stored agent number is dialled with +91 in front of it.
        assertEquals("tel:+919876501234", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
