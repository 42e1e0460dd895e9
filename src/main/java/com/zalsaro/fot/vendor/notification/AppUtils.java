/*
 * Static utilities grouped in a Companion singleton: dp-to-px conversion, turning a drawable
 * resource into a Bitmap, checks for background restriction and battery optimization, classifying
 * order statuses, and opening the app's notification settings. The outer static methods only
 * forward to Companion. dpToPx, drawableToBitmap and isFinalStatus have no outer forwarder and are
 * reached through AppUtils.Companion.
 */
package com.zalsaro.fot.vendor.notification;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class AppUtils {

	public static final Companion Companion = new Companion();

	public static final class Companion {
		private Companion() {
		}

		/**
		 * The cast truncates, so at density 1.5, 10 dp gives 15 px and 3 dp gives 4
		 * px (4.5 cut down).
		 */
		public final int dpToPx(int dp, DisplayMetrics displayMetrics) {
			return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
		}

		/**
		 * A BitmapDrawable returns its own bitmap. A VectorDrawable is drawn at its intrinsic size
		 * onto a new ARGB_8888 bitmap. Any other drawable type gives null.
		 */
		public final Bitmap drawableToBitmap(Context context, int drawableId) {
			Drawable drawable = context.getDrawable(drawableId);
			if (drawable instanceof BitmapDrawable) {
				return ((BitmapDrawable) drawable).getBitmap();
			}
			if (drawable instanceof VectorDrawable) {
				VectorDrawable vectorDrawable = (VectorDrawable) drawable;
				Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				// Bounds must be set before drawing, because a drawable's default bounds are empty
				// and it would draw nothing onto the canvas.
				drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				drawable.draw(canvas);
				return bitmap;
			}
			return null;
		}

		public final boolean isBackgroundRestricted(Context context) {
			ActivityManager activityManager = context.getSystemService(ActivityManager.class);
			// Without an ActivityManager service, the app is reported as not restricted.
			return activityManager != null ? activityManager.isBackgroundRestricted() : false;
		}

		public final boolean isDozeEnabled(Context context) {
			PowerManager powerManager = context.getSystemService(PowerManager.class);
			// True when the app is not exempt from battery optimizations. A missing PowerManager
			// reports false.
			return powerManager != null && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
		}

		public final boolean isFinalStatus(String status) {
			// The check ignores case through toUpperCase(Locale.ROOT), so "order_delivered" counts
			// as final. A null status throws NullPointerException.
			Set finalStatuses = SetsKt.setOf(new String[]{"ORDER_UNDELIVERED", "ORDER_CANCELLED", "ORDER_PARTIALLY_DELIVERED", "ORDER_DELIVERED"});
			return finalStatuses.contains(status.toUpperCase(Locale.ROOT));
		}

		public final boolean isOrderClosed(String status) {
			// Closed means either one of the final statuses or ORDER_PENDING, compared ignoring
			// case. The set check runs first, so a null status still throws.
			return isFinalStatus(status) || StringsKt.equals("ORDER_PENDING", status, true);
		}

		public final void openNotificationSettings(Context context) {
			Intent intent = new Intent();
			intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
			// From Android O onward, the package goes in the platform APP_PACKAGE extra and the
			// activity starts in a new task. Below O, the package name and uid go in the
			// app_package and app_uid extras.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
			} else {
				intent.putExtra("app_package", context.getPackageName());
				intent.putExtra("app_uid", context.getApplicationInfo().uid);
			}
			context.startActivity(intent);
		}
	}

	public static final void openNotificationSettings(Context context) {
		Companion.openNotificationSettings(context);
	}

	public static final boolean isDozeEnabled(Context context) {
		return Companion.isDozeEnabled(context);
	}

	public static final boolean isOrderClosed(String status) {
		return Companion.isOrderClosed(status);
	}

	public static final boolean isBackgroundRestricted(Context context) {
		return Companion.isBackgroundRestricted(context);
	}
}
