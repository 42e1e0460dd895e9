/* Stand-in for the support library's NotificationCompat: a notification builder on a channel and the big-text style, handed on to android.app.Notification.Builder. */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            // Always builds on the API 26 framework builder with a channel, whereas the library
            // picks by SDK level and drops the channel below it.
            builder = new Notification.Builder(context, channelId);
        }

        public Builder setStyle(BigTextStyle style) {
            // A null style throws a NullPointerException here; the library's builder accepts null
            // and clears the style.
            builder.setStyle(style.style);
            return this;
        }

        public Builder setColor(int argb) {
            builder.setColor(argb);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public Builder setProgress(int max, int progress, boolean indeterminate) {
            builder.setProgress(max, progress, indeterminate);
            return this;
        }

        public Builder setTimeoutAfter(long durationMs) {
            builder.setTimeoutAfter(durationMs);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            builder.addAction(icon, title, intent);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }

    public static class BigTextStyle {
        final Notification.BigTextStyle style = new Notification.BigTextStyle();

        public BigTextStyle bigText(CharSequence text) {
            style.bigText(text);
            return this;
        }
    }
}
