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

import app.ui.DrawableIds;
import app.ui.LayoutIds;

import backend.BackendServer;

import com.zalsaro.fot.vendor.api.OrderService;
import com.zalsaro.fot.vendor.model.Order;
import com.zalsaro.fot.vendor.model.Outlet;
import com.zalsaro.fot.vendor.network.HeaderInterceptor;
import com.zalsaro.fot.vendor.network.LoggingInterceptor;
import com.zalsaro.fot.vendor.notification.AppUtils;
import com.zalsaro.fot.vendor.notification.DateFormatter;
import com.zalsaro.fot.vendor.notification.InputValidatorKt;
import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.*;

import okhttp3.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void formatsRupeesAndShiftsTimesToIst() {
        assertEquals("₹250", DateFormatter.formatRupee(250.0));
        assertEquals("₹12.50", DateFormatter.formatRupee(12.5f));
        assertEquals("₹12.5", DateFormatter.formatRupee("12.5"));
        assertEquals("₹0", DateFormatter.formatRupee(null));
        assertEquals("₹40", DateFormatter.formatRupee(40));

        assertEquals("2:30 PM, Jan 5", DateFormatter.formatIstDateTime("2024-01-05 09:00"));
        assertEquals("5:29 AM, Mar 1", DateFormatter.formatIstDateTime("2024-02-29 23:59"));
        SimpleDateFormat shown = new SimpleDateFormat("h:mm a, MMM d", Locale.ENGLISH);
        String before = shown.format(new Date(System.currentTimeMillis() + 330 * 60_000L));
        String now = DateFormatter.formatIstDateTime("05/01/2024 09:00");
        String after = shown.format(new Date(System.currentTimeMillis() + 330 * 60_000L));
        assertTrue(now, now.equals(before) || now.equals(after));
    }

    @Test
    public void validatesMobilesAndKeepsLettersOnly() {
        assertTrue(InputValidatorKt.isLongEnough("09876543210"));
        assertFalse(InputValidatorKt.isLongEnough("098765432"));
        assertFalse(InputValidatorKt.isLongEnough(null));
        assertTrue(InputValidatorKt.isValidMobile(" 9123456789 "));
        assertFalse(InputValidatorKt.isValidMobile("5123456789"));
        assertFalse(InputValidatorKt.isValidMobile("91234567890"));

        EditText name = new EditText(app);
        InputValidatorKt.applyLettersOnlyFilter(name);
        name.setText("ab1 c.");
        assertEquals("ab c", name.getText().toString());
        assertEquals(4, name.getSelectionEnd());
    }

    @Test
    public void appUtilsStatusesAndDevice() {
        assertTrue(AppUtils.isOrderClosed("order_delivered"));
        assertTrue(AppUtils.isOrderClosed("Order_Pending"));
        assertFalse(AppUtils.isOrderClosed("ORDER_PREPARED"));
        assertFalse(AppUtils.Companion.isFinalStatus("ORDER_PENDING"));
        assertThrows(NullPointerException.class, () -> AppUtils.isOrderClosed(null));

        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 1.5f;
        assertEquals(15, AppUtils.Companion.dpToPx(10, metrics));
        assertEquals(4, AppUtils.Companion.dpToPx(3, metrics));
        assertNotNull(AppUtils.Companion.drawableToBitmap(app, R.drawable.ic_confirm));
        assertNull(AppUtils.Companion.drawableToBitmap(app, R.drawable.qty_minus));

        assertTrue(AppUtils.isDozeEnabled(app));
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        assertFalse(AppUtils.isDozeEnabled(app));
        assertFalse(AppUtils.isBackgroundRestricted(app));
        shadowOf(app.getSystemService(ActivityManager.class)).setBackgroundRestricted(true);
        assertTrue(AppUtils.isBackgroundRestricted(app));

        AppUtils.openNotificationSettings(app);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void orderServiceLabelsAndNextStatuses() {
        assertEquals("Prepaid", OrderService.paymentLabel("PRE_PAID"));
        assertEquals("COD", OrderService.paymentLabel("CASH_ON_DELIVERY"));
        assertEquals("UPI", OrderService.paymentLabel("UPI"));
        assertEquals("Out for delivery", OrderService.orderStatusLabel("OUT_FOR_DELIVERY"));
        assertEquals("Out for delivery", OrderService.orderStatusLabel("ORDER_OUT_FOR_DELIVERY"));
        assertEquals("Partly delivered", OrderService.orderStatusLabel("ORDER_PARTIALLY_DELIVERED"));
        assertEquals("NEW_CODE", OrderService.orderStatusLabel("NEW_CODE"));
        assertThrows(NullPointerException.class, () -> OrderService.paymentLabel(null));

        OrderService service = new OrderService(null, null, null, null);
        assertEquals(Arrays.asList("ORDER_OUT_FOR_DELIVERY", "ORDER_DELIVERED", "ORDER_UNDELIVERED", "ORDER_PARTIALLY_DELIVERED"),
                service.nextStatuses("ORDER_PREPARED"));
        assertEquals(8, service.nextStatuses("ORDER_PENDING").size());
        assertTrue(service.nextStatuses("ORDER_DELIVERED").isEmpty());
    }

    @Test
    public void outletTextAndParcelsRoundTrip() {
        Outlet outlet = new Outlet(12L, "A", null, null, 99.5, true, null);
        assertEquals("12 • A", outlet.toString());
        outlet.setStations(new String[0]);
        assertEquals("12 • A", outlet.toString());
        outlet.setStations(new String[]{"X", "Y"});
        assertEquals("12 • A • X, Y", outlet.toString());
        assertEquals("null • B", new Outlet(null, "B", null, null, null, false, null).toString());

        e.a.b.e_2 mapper = new e.a.b.e_2();
        Order order = mapper.a(("{'id':'O1','customer':{'vendorId':'7','fullName':'Asha','mobile':'9000000001'},"
                + "'outlet':{'id':11,'name':'Kitchen','rating':4.3,'isOnlyVeg':true,'vendor':{'id':101,'active':true},"
                + "'cuisines':['Snacks'],'stations':['BPL'],'menuItems':[{'id':5,'basePrice':120.5,'isVeg':true}]},"
                + "'orderItems':[{'name':'Tea','quantity':3,'isUndelivered':true}],'trainNo':'12001','totalAmount':250.5,"
                + "'gst':12.5,'discount':5,'comment':'no onion','deliveryPersonName':'Raju','deliveryPersonContactNo':'91'}")
                .replace('\'', '"'), Order.class);
        Parcel parcel = Parcel.obtain();
        order.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Order copy = Order.CREATOR.createFromParcel(parcel);
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
        assertEquals(mapper.a(order), mapper.a(copy));
        assertNull(copy.getOutlet().getCostForTwo());
        assertNull(copy.getMenuItems().get(0).getId());
    }

    @Test
    public void interceptorsSendStoredTokenAndKeepBodies() throws Exception {
        List<String> logs = new ArrayList<>();
        boolean[] on = {true};
        e.b.a.f_2.a(new e.b.a.a(e.b.a.h_2.a().a(false).a(0).a()) {
            @Override public boolean a(int priority, String tag) { return on[0]; }
            @Override public void a(int priority, String tag, String message) { logs.add(message); }
        });
        BackendServer server = BackendServer.start(0);
        try {
            PreferenceStore token = new PreferenceStore(app.getSharedPreferences("fot-vendor-prefs", 0), "x_auth_prefs");
            OkHttpClient client = new k.x.a().b(new HeaderInterceptor(token)).a(new LoggingInterceptor()).a().okHttp();
            Request outlets = new Request.Builder().url(server.baseUrl() + "vendor/101/outlet").build();
            assertEquals(401, client.newCall(outlets).execute().code());

            String login = "{\"mobile\":\"9876543210\",\"password\":\"ravi1234\"}";
            Response res = client.newCall(new Request.Builder().url(server.baseUrl() + "auth/user/login")
                    .post(RequestBody.create(login, MediaType.get("application/json"))).build()).execute();
            String body = res.body().string();
            assertTrue(body, body.contains("Ravi Kumar"));
            assertTrue(logs.contains(login));
            assertTrue(logs.contains(body));
            assertTrue(logs.toString(), logs.stream().anyMatch(l -> l.matches("(?s)Received response for .*/auth/user/login in \\d+\\.\\dms.*")));
            token.saveValue(res.header("X-AUTH"), true);

            res = client.newCall(outlets).execute();
            assertEquals(token.getValue(), res.networkResponse().request().header("X-AUTH"));
            assertEquals("30", res.networkResponse().request().header("app_version"));
            assertTrue(res.body().string().contains("Annapurna Kitchen"));
            assertTrue(logs.contains("(no body)"));
        } finally {
            on[0] = false;
            server.stop();
        }
    }

    @Test
    public void resourceIdsFollowNameOrder() throws Exception {
        assertEquals(0x7F070006, DrawableIds.abc_ab_share_pack_mtrl_alpha);
        assertEquals(DrawableIds.abc_btn_check_material_anim + 1, DrawableIds.abc_btn_check_to_on_mtrl_000);
        assertEquals(2131165381, DrawableIds.tooltip_frame_light);
        assertEquals(0x7F0B0000, LayoutIds.abc_action_bar_title_item);
        assertEquals(2131427423, LayoutIds.support_simple_spinner_dropdown_item);
        for (Class<?> ids : new Class<?>[]{DrawableIds.class, LayoutIds.class}) {
            TreeMap<String, Integer> byName = new TreeMap<>();
            for (Field f : ids.getFields()) byName.put(f.getName(), f.getInt(null));
            int previous = 0;
            for (Map.Entry<String, Integer> e : byName.entrySet()) {
                assertTrue(e.getKey(), e.getValue() > previous);
                assertEquals(e.getKey(), ids == DrawableIds.class ? 0x7F07 : 0x7F0B, e.getValue() >>> 16);
                previous = e.getValue();
            }
        }
        // twelve notif* names, rising, over a span of 11: one apart
        assertEquals(11, DrawableIds.notify_panel_notification_icon_bg - DrawableIds.notification_action_background);
        assertEquals(12, Arrays.stream(DrawableIds.class.getFields()).filter(f -> f.getName().startsWith("notif")).count());
    }
}
