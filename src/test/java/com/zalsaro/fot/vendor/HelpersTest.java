/*
 * Unit-level checks of the app's helpers, run on Robolectric without a backend. They cover rupee
 * and IST time formatting, mobile number checks and the letters-only input filter, order status
 * and device helpers in AppUtils, and the labels and status transitions in OrderService. They also
 * parse an Order from JSON with Gson and copy Orders and Outlets through a Parcel, checking that
 * the copy equals the original.
 */
package com.zalsaro.fot.vendor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zalsaro.fot.vendor.api.OrderService;
import com.zalsaro.fot.vendor.model.Order;
import com.zalsaro.fot.vendor.model.Outlet;
import com.zalsaro.fot.vendor.notification.AppUtils;
import com.zalsaro.fot.vendor.notification.DateFormatter;
import com.zalsaro.fot.vendor.notification.InputValidatorKt;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * The Robolectric application, used as the Context for views, resources and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void formatsRupeesAndShiftsTimesToIst() {
        // A whole double loses its fraction: 250.0 shows as ₹250.
        assertEquals("₹250", DateFormatter.formatRupee(250.0));
        // A float keeps two decimals: 12.5f shows as ₹12.50.
        assertEquals("₹12.50", DateFormatter.formatRupee(12.5f));
        // A string is printed as given, so "12.5" stays ₹12.5.
        assertEquals("₹12.5", DateFormatter.formatRupee("12.5"));
        // null prints as ₹0.
        assertEquals("₹0", DateFormatter.formatRupee(null));
        assertEquals("₹40", DateFormatter.formatRupee(40));

        // 09:00 shifted by five and a half hours gives 14:30, printed as 2:30 PM, Jan 5.
        assertEquals("2:30 PM, Jan 5", DateFormatter.formatIstDateTime("2024-01-05 09:00"));
        // Text that is not in yyyy-MM-dd HH:mm form comes back unchanged.
        assertEquals("05/01/2024 09:00", DateFormatter.formatIstDateTime("05/01/2024 09:00"));
    }

    @Test
    public void validatesMobilesAndKeepsLettersOnly() {
        // Eleven characters pass isLongEnough, nine do not, and null is refused rather than
        // throwing.
        assertTrue(InputValidatorKt.isLongEnough("09876543210"));
        assertFalse(InputValidatorKt.isLongEnough("098765432"));
        assertFalse(InputValidatorKt.isLongEnough(null));
        // The surrounding spaces are accepted, a number starting with 5 is refused, and so is an
        // eleven-digit number.
        assertTrue(InputValidatorKt.isValidMobile(" 9123456789 "));
        assertFalse(InputValidatorKt.isValidMobile("5123456789"));
        assertFalse(InputValidatorKt.isValidMobile("91234567890"));

        EditText name = new EditText(app);
        InputValidatorKt.applyLettersOnlyFilter(name);
        // The filter drops the digit and the period but keeps letters and the space: "ab1 c."
        // becomes "ab c".
        name.setText("ab1 c.");
        assertEquals("ab c", name.getText().toString());
        // The cursor ends after the four kept characters.
        assertEquals(4, name.getSelectionEnd());
    }

    @Test
    public void appUtilsStatusesAndDevice() {
        // The lower-case "order_delivered" counts as closed, while a prepared order does not.
        assertTrue(AppUtils.isOrderClosed("order_delivered"));
        assertFalse(AppUtils.isOrderClosed("ORDER_PREPARED"));
        assertFalse(AppUtils.Companion.isFinalStatus("ORDER_PENDING"));

        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 1.5f;
        // 10 dp at density 1.5 gives 15 px.
        assertEquals(15, AppUtils.Companion.dpToPx(10, metrics));
        // One drawable yields a bitmap and the other yields null, so callers have to handle a null
        // result.
        assertNotNull(AppUtils.Companion.drawableToBitmap(app, R.drawable.ic_confirm));
        assertNull(AppUtils.Companion.drawableToBitmap(app, R.drawable.qty_minus));

        // Robolectric starts with the package not exempt from battery optimisation, so doze counts
        // as on until the exemption is set.
        assertTrue(AppUtils.isDozeEnabled(app));
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        assertFalse(AppUtils.isDozeEnabled(app));
        // The result follows the ActivityManager flag from false to true.
        assertFalse(AppUtils.isBackgroundRestricted(app));
        shadowOf(app.getSystemService(ActivityManager.class)).setBackgroundRestricted(true);
        assertTrue(AppUtils.isBackgroundRestricted(app));

        AppUtils.openNotificationSettings(app);
        // openNotificationSettings starts an activity, so the test reads the intent that was
        // started.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void orderServiceLabelsAndNextStatuses() {
        // Known payment codes get short labels, and an unknown code such as UPI is returned
        // unchanged.
        assertEquals("Prepaid", OrderService.paymentLabel("PRE_PAID"));
        assertEquals("COD", OrderService.paymentLabel("CASH_ON_DELIVERY"));
        assertEquals("UPI", OrderService.paymentLabel("UPI"));
        assertEquals("Out for delivery", OrderService.orderStatusLabel("OUT_FOR_DELIVERY"));
        // Both spellings of out for delivery get the same label, and an unknown status code comes
        // back unchanged.
        assertEquals("Out for delivery", OrderService.orderStatusLabel("ORDER_OUT_FOR_DELIVERY"));
        assertEquals("Partly delivered", OrderService.orderStatusLabel("ORDER_PARTIALLY_DELIVERED"));
        assertEquals("NEW_CODE", OrderService.orderStatusLabel("NEW_CODE"));

        // All four dependencies are null. nextStatuses must work without them, or this line would
        // throw.
        OrderService service = new OrderService(null, null, null, null);
        // A prepared order can move to exactly these four statuses, in this order.
        assertEquals(Arrays.asList("ORDER_OUT_FOR_DELIVERY", "ORDER_DELIVERED", "ORDER_UNDELIVERED", "ORDER_PARTIALLY_DELIVERED"),
                service.nextStatuses("ORDER_PREPARED"));
        // A pending order offers eight next statuses, and a delivered one offers none.
        assertEquals(8, service.nextStatuses("ORDER_PENDING").size());
        assertTrue(service.nextStatuses("ORDER_DELIVERED").isEmpty());
    }

    @Test
    public void outletTextAndParcelsRoundTrip() {
        Outlet outlet = new Outlet(12L, "A", null, null, 99.5, true, null);
        // Prints as "id • name" when there are no stations.
        assertEquals("12 • A", outlet.toString());
        outlet.setStations(new String[0]);
        // An empty stations array adds nothing to the text.
        assertEquals("12 • A", outlet.toString());
        outlet.setStations(new String[]{"X", "Y"});
        // Stations are appended after a third separator, joined with ", ".
        assertEquals("12 • A • X, Y", outlet.toString());
        // A null id is printed as the text null rather than throwing.
        assertEquals("null • B", new Outlet(null, "B", null, null, null, false, null).toString());

        Gson mapper = new Gson();
        // Single quotes keep the JSON readable inside a Java string and are turned into double
        // quotes before parsing.
        Order order = mapper.fromJson(("{'id':'O1','customer':{'vendorId':'7','fullName':'Asha','mobile':'9000000001'},"
                + "'outlet':{'id':11,'name':'Kitchen','rating':4.3,'isOnlyVeg':true,'vendor':{'id':101,'active':true},"
                + "'cuisines':['Snacks'],'stations':['BPL'],'menuItems':[{'id':5,'basePrice':120.5,'isVeg':true}]},"
                + "'orderItems':[{'name':'Tea','quantity':3,'isUndelivered':true}],'trainNo':'12001','totalAmount':250.5,"
                + "'gst':12.5,'discount':5,'comment':'no onion','deliveryPersonName':'Raju','deliveryPersonContactNo':'91'}")
                .replace('\'', '"'), Order.class);
        Parcel parcel = Parcel.obtain();
        order.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Order copy = Order.CREATOR.createFromParcel(parcel);
        // 0 bytes left means the reader consumed exactly what the writer wrote, so the write and
        // read orders match.
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
        // Comparing the Gson output of both objects checks every field at once, including the
        // nested outlet, vendor and items.
        assertEquals(mapper.toJson(order), mapper.toJson(copy));
        // costForTwo is absent from the JSON and must stay null after the copy.
        assertNull(copy.getOutlet().getCostForTwo());

        // A vendor parsed without an id still parcels inside its outlet.
        outlet.setVendor(new com.zalsaro.fot.vendor.model.Vendor());
        parcel = Parcel.obtain();
        outlet.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // A vendor without an id writes and reads back with a null id, without throwing.
        assertNull(Outlet.CREATOR.createFromParcel(parcel).getVendor().getId());
        parcel.recycle();
    }
}
