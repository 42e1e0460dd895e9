/*
 * Builds and posts the app's notifications and creates the channels and channel groups they are
 * posted to. The static methods delegate to the single NotificationBuilder held in builder, whose
 * constructor is private. Each show method assembles a NotificationCompat.Builder, makes sure its
 * target channel exists (a per-station channel or a shared app channel, created on demand), then
 * posts it. Order and cancellation notices that have a station code instead hand the builder to a
 * Glide listener, which posts once a station avatar bitmap has loaded or failed. Order-related
 * notices use the hash of the order ID as notification ID so they replace each other, while the
 * two system prompts use fixed IDs.
 */
package com.zalsaro.fot.vendor.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.orhanobut.logger.Logger;
import com.zalsaro.fot.vendor.GlideProvider;
import com.zalsaro.fot.vendor.MainActivity;
import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.fcm.ConfirmOrderService;
import com.zalsaro.fot.vendor.model.AnnouncementNotificationData;
import com.zalsaro.fot.vendor.model.OrderNotificationData;

import java.util.Arrays;
import java.util.Locale;

import kotlin.random.Random;

public final class NotificationHelper {

    /**
     * Sole instance of NotificationBuilder; because the constructor is private, every channel and
     * notification call, including those made from inside the builder itself, runs on this object.
     */
    public static final NotificationBuilder builder = new NotificationBuilder();

    /**
     * The static methods forward to the singleton builder with the same context.
     */
    public static final void showBackgroundRestrictedNotification(Context context) {
        builder.showBackgroundRestrictedNotification(context);
    }

    public static final void showDozeNotification(Context context) {
        builder.showDozeNotification(context);
    }

    public static final void dismissAllNotifications(Context context) {
        builder.dismissAllNotifications(context);
    }

    /**
     * Holds no fields, so its methods depend only on their arguments and on the system
     * notification state they read and change through NotificationManagerCompat.
     */
    public static final class NotificationBuilder {

        private NotificationBuilder() {
        }

        /**
         * Posts a prompt that opens this app's system details settings page so the user can lift a
         * background restriction. It uses fixed ID 2, so posting again replaces the earlier prompt
         * instead of adding another.
         */
        public final void showBackgroundRestrictedNotification(@NonNull Context context) {
            Intent manageApplicationIntent = createIntent(context, "background_restriction", null, null, null);

            // The message resource is used as a format string filled in with the app name.
            String message = String.format(context.getString(R.string.message_bg_restricted), context.getString(R.string.app_name));
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_others_critical")
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setColor(context.getColor(R.color.notificationAccentColor))
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setContentTitle(context.getString(R.string.title_battery_optimization))
                    .setContentText(message).setAutoCancel(true);
            if (manageApplicationIntent != null && manageApplicationIntent.resolveActivity(context.getPackageManager()) != null) {
                // The tap action is added only if some activity resolves the intent; otherwise the
                // notice is shown without one. A random request code keeps this PendingIntent
                // apart from others.
                builder.setContentIntent(PendingIntent.getActivity(context, Random.Default.nextInt(), manageApplicationIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            }
            Notification notification = builder.build();
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            // The critical channel is created on demand before posting, because on Android 8.0 and
            // later a notification aimed at a channel that does not exist is not shown.
            if (manager.getNotificationChannel("channel_others_critical") == null) {
                NotificationHelper.builder.createAppChannel(context, "channel_others_critical");
            }
            manager.notify(2, notification);
        }

        /**
         * Creates the three channel groups; each is skipped if it already exists, so repeated
         * calls are harmless.
         */
        public final void createChannelGroups(@NonNull Context context) {
            for (String group : Arrays.asList("channel_group_others", "channel_group_cancellations", "channel_group_orders")) {
                createChannelGroup(context, group);
            }
        }

        /**
         * The group name comes from channelNameResId, which maps each of the three group IDs to
         * its own string; any other ID would get the general channel name.
         */
        private void createChannelGroup(@NonNull Context context, String id) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            if (manager.getNotificationChannelGroup(id) == null) {
                NotificationChannelGroup group = new NotificationChannelGroup(id, context.getString(builder.channelNameResId(id)));
                manager.createNotificationChannelGroup(group);
            }
        }

        @Nullable
        private Intent createIntent(Context context, String action, @Nullable String orderId, @Nullable OrderNotificationData order, @Nullable String viewUrl) {
            Intent intent = null;
            switch (action) {
                case "on_battery_optimisation":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                    }
                    break;
                case "background_restriction":
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The package: URI selects this app's own settings page.
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    break;
                case "action_tap":
                    // Targets a service rather than an activity, so showOrderNotification wraps it
                    // with PendingIntent.getService.
                    intent = new Intent(context, ConfirmOrderService.class)
                            .putExtra("order_created_notification", order);
                    break;
                case "on_announcement":
                    intent = new Intent(context, MainActivity.class)
                            .putExtra("view_url", viewUrl);
                    break;
                case "on_tap":
                    intent = new Intent(context, MainActivity.class)
                            .putExtra("order_id", orderId);
                    break;
            }
            return intent;
        }

        /**
         * Resolves the display-name string for a channel or group ID. Any ID without its own case,
         * such as channel_others_general or a per-station ID, falls back to the general channel
         * name.
         */
        private int channelNameResId(String id) {
            switch (id) {
                case "channel_others_critical":
                    return R.string.channel_name_critical;
                case "channel_group_others":
                    return R.string.channel_group_name_others;
                case "channel_group_cancellations":
                    return R.string.channel_group_name_cancellations;
                case "channel_group_orders":
                    return R.string.channel_group_name_orders;
                default:
                    return R.string.channel_name_general;
            }
        }

        /**
         * Creates the critical channel and then the general one; passing null selects the general
         * channel in createAppChannel.
         */
        public final void createChannels(@NonNull Context context) {
            createAppChannel(context, "channel_others_critical");
            createAppChannel(context, null);
        }

        /**
         * Only the exact ID channel_others_critical gets the critical channel with high
         * importance. Null or any other value, for example a per-station ID, yields
         * channel_others_general with default importance. Both channels go in the others group,
         * with no custom sound and no vibration setting.
         */
        public final void createAppChannel(@NonNull Context context, @Nullable String id) {
            String channelId;
            int importance;
            if (!"channel_others_critical".equals(id)) {
                channelId = "channel_others_general";
                importance = NotificationManager.IMPORTANCE_DEFAULT;
            } else {
                channelId = "channel_others_critical";
                importance = NotificationManager.IMPORTANCE_HIGH;
            }
            NotificationHelper.builder.createChannel(context, channelId, importance,
                    "channel_group_others", null, null, null, null);
        }

        /**
         * Builds a per-station channel from a type key and a station code. For type channel_orders
         * and station code AB, the ID becomes channel_orders_AB in the orders group, named AB,
         * with high importance, the order sound, and vibration and lights on. Cancellations work
         * the same way with the cancellation sound. Any other type falls back to the general
         * channel settings and ignores the station code.
         */
        public final void createStationChannel(@NonNull Context context, @NonNull String type, @NonNull String stationCode) {
            String channelId;
            String groupName;
            String name;
            int importance;
            Integer description;
            Integer soundResId;
            Boolean enableVibration;
            if ("channel_cancellations".equals(type)) {
                channelId = cancellationChannelId(stationCode);
                groupName = "channel_group_cancellations";
                name = stationCode;
                importance = NotificationManager.IMPORTANCE_HIGH;
                description = null;
                soundResId = R.raw.cancelled;
                enableVibration = true;
            } else if ("channel_orders".equals(type)) {
                channelId = orderChannelId(stationCode);
                groupName = "channel_group_orders";
                name = stationCode;
                importance = NotificationManager.IMPORTANCE_HIGH;
                description = null;
                soundResId = R.raw.order;
                enableVibration = true;
            } else {
                channelId = "channel_others_general";
                groupName = "channel_group_others";
                name = null;
                importance = NotificationManager.IMPORTANCE_DEFAULT;
                description = null;
                soundResId = null;
                enableVibration = null;
            }
            NotificationHelper.builder.createChannel(context, channelId, importance, groupName,
                    soundResId,
                    enableVibration,
                    name,
                    description);
        }

        /**
         * Creates or updates one channel, creating its group first when a group is named. A null
         * name is resolved through channelNameResId, and a non-null description is a string
         * resource ID. Once a channel exists, the platform keeps the importance, sound and
         * vibration it was created with, so later calls for the same ID with other values for
         * these have no effect on them.
         */
        private void createChannel(@NonNull Context context, String id,
                                   int importance,
                                   @Nullable String groupId,
                                   @Nullable Integer soundResId,
                                   @Nullable Boolean enableVibration,
                                   @Nullable String name,
                                   @Nullable Integer description) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            if (name == null)
                name = context.getString(channelNameResId(id));

            NotificationChannel channel = new NotificationChannel(id, name, importance);
            if (description != null) channel.setDescription(context.getString(description));

            if (soundResId != null) {
                // Addresses the raw sound resource by its numeric ID under this package's
                // android.resource URI, and marks it as a notification sound for audio routing.
                Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + soundResId);
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                channel.setSound(soundUri, audioAttributes);
            }
            if (enableVibration != null) {
                // The one flag drives both vibration and the notification light; null leaves both
                // at the channel defaults.
                channel.enableVibration(enableVibration);
                channel.enableLights(enableVibration);
            }
            if (groupId != null) {
                // The group must exist before a channel that refers to it is created, since the
                // platform rejects a channel whose group is unknown.
                if (manager.getNotificationChannelGroup(groupId) == null) {
                    NotificationHelper.builder.createChannelGroup(context, groupId);
                }
                channel.setGroup(groupId);
            }
            manager.createNotificationChannel(channel);
            Logger.d("Notification channel created: " + id + "; group: " + groupId);
        }

        /**
         * True as soon as any channel group exists, not only the three created here, so it does
         * not show that all three are present.
         */
        public final boolean groupsExist(@NonNull Context context) {
            return !NotificationManagerCompat.from(context).getNotificationChannelGroups().isEmpty();
        }

        /**
         * A per-station channel ID is the prefix plus the raw station code, so codes that differ
         * only in case get separate channels.
         */
        private String orderChannelId(String stationCode) {
            return "channel_orders_" + stationCode;
        }

        private String cancellationChannelId(String stationCode) {
            return "channel_cancellations_" + stationCode;
        }

        /**
         * Posts an announcement on the general channel with a fixed announcement icon. A tap opens
         * MainActivity with the URL only when the data has one; otherwise the notice has no tap
         * action. The ID is the hash of the announcement ID, so a repeat of the same announcement
         * replaces the earlier one.
         */
        public final void showAnnouncementNotification(@NonNull Context context, @NonNull AnnouncementNotificationData data) {
            String message = data.getMessage();
            String channelId = "channel_others_general";
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setColor(ContextCompat.getColor(context, R.color.notificationAccentColor))
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setLargeIcon(AppUtils.Companion.drawableToBitmap(context, R.drawable.ic_announcement))
                    .setContentTitle(data.getTitle())
                    .setContentText(message)
                    .setAutoCancel(true);
            if (data.getUrl() != null)
                builder.setContentIntent(PendingIntent.getActivity(context, Random.Default.nextInt(),
                        createIntent(context, "on_announcement", null, null, data.getUrl()),
                        PendingIntent.FLAG_UPDATE_CURRENT));
            Notification notification = builder.build();
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            // The general channel is created only when missing, and only on Android 8.0 and later,
            // where channels exist.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    manager.getNotificationChannel(channelId) == null)
                NotificationHelper.builder.createAppChannel(context, null);

            manager.notify(data.getId().hashCode(), notification);
        }

        /**
         * Posts a new-order notice on the station's order channel, or on the general channel when
         * the station code is null. With a station code, posting is left to OrderIconListener
         * after the avatar request; without one, the notice is posted directly.
         */
        public final void showOrderNotification(@NonNull Context context, @NonNull OrderNotificationData orderNotificationData) {
            // Orders in a final status are not shown while their ETA is more than 30 minutes away
            if (DateUtils.millisUntil(orderNotificationData.getEta()) > 1800000 &&
                    AppUtils.Companion.isFinalStatus(orderNotificationData.getStatus() != null ? orderNotificationData.getStatus() : ""))
                return;
            String stationCode = orderNotificationData.getStationCode();
            // Each PendingIntent here gets a random request code, so intents for different orders,
            // which differ only in extras, stay separate instead of FLAG_UPDATE_CURRENT rewriting
            // one shared intent's order ID.
            PendingIntent orderTapIntent = PendingIntent.getActivity(context, Random.Default.nextInt(),
                    createIntent(context, "on_tap", orderNotificationData.getId(), null, null),
                    PendingIntent.FLAG_UPDATE_CURRENT);

            // The confirm action starts ConfirmOrderService with the whole order data as an extra,
            // not just its ID.
            Intent confirmIntent = createIntent(context, "action_tap", orderNotificationData.getId(), orderNotificationData, null);
            PendingIntent confirmPendingIntent = null;
            if (confirmIntent != null)
                confirmPendingIntent = PendingIntent.getService(context, Random.Default.nextInt(),
                        confirmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            String channelId = "channel_others_general";
            if (stationCode != null)
                channelId = NotificationHelper.builder.orderChannelId(stationCode);

            String message = orderNotificationData.getMessage();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setColor(ContextCompat.getColor(context, R.color.notificationAccentColor))
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setContentTitle(orderNotificationData.getTitle())
                    .setContentText(message)
                    .setContentIntent(orderTapIntent)
                    .setAutoCancel(true);
            // The Confirm button is added only for status ORDER_PLACED, compared
            // case-insensitively; a null status does not match.
            if ("ORDER_PLACED".equalsIgnoreCase(orderNotificationData.getStatus()))
                builder.addAction(0, context.getString(R.string.confirm), confirmPendingIntent);

            // Picks the avatar background as a hex colour without a leading hash: one value for
            // ORDER_PENDING, the other for every other status, including null.
            String color = "ORDER_PENDING".equalsIgnoreCase(orderNotificationData.getStatus()) ? "FF7C00" : "4CAF50";
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);

            if (stationCode != null) {
                // The station's order channel is created before the avatar request, so it exists
                // by the time the listener posts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null)
                    NotificationHelper.builder.createStationChannel(context, "channel_orders", stationCode);

                Resources res = context.getResources();
                DisplayMetrics displayMetrics = res.getDisplayMetrics();
                // The avatar is requested at 64 dp converted to pixels for this screen, and the
                // station code is upper-cased with Locale.ROOT so the result does not depend on
                // the device language.
                String sizePx = String.valueOf(AppUtils.Companion.dpToPx(64, displayMetrics));
                String name = stationCode.toUpperCase(Locale.ROOT);
                // The notification is posted by the listener once the station avatar has loaded or failed
                GlideProvider.getGlideRequests(context).asBitmap()
                        .load("https://ui-avatars.com/api/?name=" + name + "&length=4&size=" + sizePx + "&font-size=0.28&rounded=true&bold=true&background=" + color + "&color=fff")
                        .listener(new OrderIconListener(manager, context, stationCode, channelId, color, orderNotificationData, builder))
                        .submit();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null)
                    NotificationHelper.builder.createAppChannel(context, null);
                // Without a station code, the notice goes straight to the general channel with no
                // avatar.
                manager.notify(orderNotificationData.getId().hashCode(), builder.build());
            }
        }

        /**
         * Posts a cancellation notice on the station's cancellation channel, or on the general
         * channel when there is no station code. It has no confirm action, uses a fixed avatar
         * background, and shares the order-ID hash as notification ID, so it replaces any earlier
         * notice for the same order.
         */
        public final void showCancelNotification(@NonNull Context context, @NonNull OrderNotificationData orderNotificationData) {
            String stationCode = orderNotificationData.getStationCode();
            PendingIntent orderTapIntent = PendingIntent.getActivity(context, Random.Default.nextInt(),
                    createIntent(context, "on_tap", orderNotificationData.getId(), null, null),
                    PendingIntent.FLAG_UPDATE_CURRENT);

            String channelId = "channel_others_general";
            if (stationCode != null)
                channelId = NotificationHelper.builder.cancellationChannelId(stationCode);

            String message = orderNotificationData.getMessage();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setColor(ContextCompat.getColor(context, R.color.notificationAccentColor))
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setContentTitle(orderNotificationData.getTitle())
                    .setContentText(orderNotificationData.getMessage())
                    .setContentIntent(orderTapIntent)
                    .setAutoCancel(true);

            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            if (stationCode != null) {
                // Creates the cancellation channel, with its own sound, before the avatar request
                // so the listener's later post has a channel to go to.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        manager.getNotificationChannel(channelId) == null)
                    NotificationHelper.builder.createStationChannel(context, "channel_cancellations", stationCode);
                Resources res = context.getResources();
                DisplayMetrics displayMetrics = res.getDisplayMetrics();
                String sizePx = String.valueOf(AppUtils.Companion.dpToPx(64, displayMetrics));
                String name = stationCode.toUpperCase(Locale.ROOT);
                // The notification is posted by the listener once the station avatar has loaded or failed
                GlideProvider.getGlideRequests(context).asBitmap()
                        .load("https://ui-avatars.com/api/?name=" + name + "&length=4&size=" + sizePx + "&font-size=0.28&rounded=true&bold=true&background=F44336&color=fff")
                        .listener(new CancelIconListener(manager, context, stationCode, channelId, orderNotificationData, builder))
                        .submit();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null)
                    NotificationHelper.builder.createAppChannel(context, null);
                manager.notify(orderNotificationData.getId().hashCode(), builder.build());
            }
        }

        /**
         * Shows an ongoing notice with an indeterminate progress bar while an order is being
         * confirmed. It is not auto-cancelled, and setOnlyAlertOnce stops re-posts under the same
         * order-ID hash from sounding again. A later notice for the same order replaces it.
         */
        public final void showConfirmProgressNotification(@NonNull Context context, @NonNull OrderNotificationData orderNotificationData) {
            String stationCode = orderNotificationData.getStationCode();
            PendingIntent orderTapIntent = PendingIntent.getActivity(context, Random.Default.nextInt(),
                    createIntent(context, "on_tap", orderNotificationData.getId(), null, null),
                    PendingIntent.FLAG_UPDATE_CURRENT);

            String channelId = "channel_others_general";
            if (stationCode != null)
                channelId = NotificationHelper.builder.orderChannelId(stationCode);

            String message = orderNotificationData.getMessage();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setColor(ContextCompat.getColor(context, R.color.notificationAccentColor))
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setContentTitle(context.getString(R.string.confirming_title))
                    .setContentText(message)
                    .setContentIntent(orderTapIntent)
                    .setOngoing(true)
                    .setProgress(0, 0, true)
                    .setOnlyAlertOnce(true);

            Notification notification = builder.build();
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);

            // No avatar is loaded here, so the channel is ensured and the notice is posted at
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
                if (stationCode != null)
                    NotificationHelper.builder.createStationChannel(context, "channel_orders", stationCode);
                else
                    NotificationHelper.builder.createAppChannel(context, null);
            }

            manager.notify(orderNotificationData.getId().hashCode(), notification);
        }

        /**
         * Shows a short-lived confirmation that replaces whatever notice for the same order is
         * showing, through the shared order-ID hash. On Android 8.0 and later,
         * setTimeoutAfter(5000) has the system remove it after five seconds. Ongoing keeps the
         * user from swiping it away before then, and a tap still opens the order.
         */
        public final void showConfirmedNotification(@NonNull Context context, @NonNull OrderNotificationData orderNotificationData) {
            String stationCode = orderNotificationData.getStationCode();
            PendingIntent orderTapIntent = PendingIntent.getActivity(context, Random.Default.nextInt(),
                    createIntent(context, "on_tap", orderNotificationData.getId(), null, null),
                    PendingIntent.FLAG_UPDATE_CURRENT);

            String channelId = "channel_others_general";
            if (stationCode != null)
                channelId = NotificationHelper.builder.orderChannelId(stationCode);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setColor(ContextCompat.getColor(context, R.color.notificationAccentColor))
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setLargeIcon(AppUtils.Companion.drawableToBitmap(context, R.drawable.ic_confirm))
                    .setContentTitle(context.getString(R.string.confirmed_notification_title));

            String eta = orderNotificationData.getEta();
            // With no ETA the notice has only the title. With a station code, the message format
            // is filled with the code and the ETA rendered by DateFormatter.formatIstDateTime;
            // otherwise a variant without the station is used.
            if (eta != null) {
                String message;
                if (stationCode != null) {
                    String format = context.getString(R.string.confirmed_notification_message);
                    message = String.format(format, stationCode, DateFormatter.formatIstDateTime(eta));
                } else {
                    String format = context.getString(R.string.confirmed_notification_message_alt);
                    message = String.format(format, DateFormatter.formatIstDateTime(eta));
                }
                builder.setContentText(message);
            }
            builder.setContentIntent(orderTapIntent)
                    .setOngoing(true)
                    .setAutoCancel(true)
                    .setTimeoutAfter(5000);
            Notification notification = builder.build();
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
                if (stationCode != null)
                    NotificationHelper.builder.createStationChannel(context, "channel_orders", stationCode);
                else
                    NotificationHelper.builder.createAppChannel(context, null);
            }

            manager.notify(orderNotificationData.getId().hashCode(), notification);
        }

        /**
         * Prompts the user to exempt the app from battery optimisation. Below Android 6.0
         * createIntent returns null, and if no activity resolves the settings intent, the notice
         * is still posted but without a tap action. The fixed ID 1 makes repeated prompts replace
         * each other.
         */
        public final void showDozeNotification(@NonNull Context context) {
            Intent ignoreOptimizationsIntent = createIntent(context, "on_battery_optimisation", null, null, null);

            String format = context.getString(R.string.message_battery_optimization);
            String message = String.format(format, context.getString(R.string.app_name));
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_others_critical")
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setColor(context.getColor(R.color.notificationAccentColor))
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setContentTitle(context.getString(R.string.title_battery_optimization))
                    .setContentText(message).setAutoCancel(true);
            if (ignoreOptimizationsIntent != null && ignoreOptimizationsIntent.resolveActivity(context.getPackageManager()) != null) {
                builder.setContentIntent(PendingIntent.getActivity(context, Random.Default.nextInt(), ignoreOptimizationsIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            }
            Notification notification = builder.build();
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    manager.getNotificationChannel("channel_others_critical") == null) {
                NotificationHelper.builder.createAppChannel(context, "channel_others_critical");
            }
            manager.notify(1, notification);
        }

        /**
         * Cancels every notification this app has posted, ongoing ones included.
         */
        public final void dismissAllNotifications(@NonNull Context context) {
            NotificationManagerCompat.from(context).cancelAll();
        }
    }
}
