/* Stand-in for the support library's NotificationManagerCompat: channels, groups, posting and cancelling, handed on to the framework NotificationManager. */
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;

import java.util.List;

public final class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(NotificationManager manager) {
        this.manager = manager;
    }

    public static NotificationManagerCompat from(Context context) {
        // Every call goes straight to the framework manager, whose channel methods need API 26;
        // below that the library returns null or does nothing instead.
        return new NotificationManagerCompat(context.getSystemService(NotificationManager.class));
    }

    public NotificationChannel getNotificationChannel(String channelId) {
        return manager.getNotificationChannel(channelId);
    }

    public NotificationChannelGroup getNotificationChannelGroup(String channelGroupId) {
        return manager.getNotificationChannelGroup(channelGroupId);
    }

    public List<NotificationChannelGroup> getNotificationChannelGroups() {
        return manager.getNotificationChannelGroups();
    }

    public void createNotificationChannel(NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }

    public void createNotificationChannelGroup(NotificationChannelGroup group) {
        manager.createNotificationChannelGroup(group);
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }

    public void cancelAll() {
        manager.cancelAll();
    }
}
