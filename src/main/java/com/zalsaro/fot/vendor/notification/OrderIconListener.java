/*
 * Posts a notification that is already fully built once a Glide bitmap request ends. On success
 * the loaded bitmap becomes the large icon; on failure the notification is posted without it. The
 * ID is the hash of the order ID, so this post replaces any notice already shown for that order.
 */
package com.zalsaro.fot.vendor.notification;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalsaro.fot.vendor.model.OrderNotificationData;

public final class OrderIconListener implements RequestListener<Bitmap> {

    final NotificationCompat.Builder builder;
    final NotificationManagerCompat manager;
    final OrderNotificationData order;

    /**
     * Only the manager, order and builder are kept; the context, station code, channel ID and
     * colour are accepted but not stored.
     */
    OrderIconListener(NotificationManagerCompat manager, Context context, String stationCode, String channelId, String color, OrderNotificationData order, NotificationCompat.Builder builder) {
        this.manager = manager;
        this.order = order;
        this.builder = builder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        manager.notify(order.getId().hashCode(), builder.build());
        // Returning false lets Glide go on to pass the failure to the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        manager.notify(order.getId().hashCode(),
                builder.setLargeIcon(resource).build());
        // Returning true tells Glide the bitmap has been handled, so the target does not receive
        // it.
        return true;
    }
}
