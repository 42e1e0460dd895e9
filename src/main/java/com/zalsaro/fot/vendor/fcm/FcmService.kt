/*
 * Handles Firebase Cloud Messaging for the vendor app: it turns data payloads into announcement,
 * new-order or cancelled-order notifications, and it keeps the device token registered through
 * AuthManager. onCreate injects authManager and, on Android O and above, creates notification
 * channel groups and channels when groupsExist reports none. onMessageReceived acts on data only
 * while authManager reports the token synced. onNewToken marks the token unsynced before
 * registering it, so data messages are ignored until AuthManager reports it synced again.
 */
package com.zalsaro.fot.vendor.fcm

import android.os.Build
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.logger.Logger
import com.zalsaro.fot.vendor.VendorApp
import com.zalsaro.fot.vendor.api.AuthManager
import com.zalsaro.fot.vendor.model.AnnouncementNotificationData
import com.zalsaro.fot.vendor.model.OrderNotificationData
import com.zalsaro.fot.vendor.notification.NotificationHelper
import java.util.Locale
import javax.inject.Inject

class FcmService : FirebaseMessagingService() {

  @Inject
  lateinit var authManager: AuthManager

  override fun onCreate() {
    super.onCreate()
    (application as VendorApp).getServiceComponent(this).inject(this)
    // Notification channels and channel groups exist only from API 26 (O).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Only the groups are checked; if they exist, the channels are assumed to exist and are not
      // created again.
      if (!NotificationHelper.builder.groupsExist(this)) {
        NotificationHelper.builder.createChannelGroups(this)
        NotificationHelper.builder.createChannels(this)
      }
    }
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    Logger.d("From: ${remoteMessage.from}")
    // The data payload is handled whether or not it is empty.
    remoteMessage.data.isNotEmpty().let {
      Logger.d("Message data payload: " + remoteMessage.data)
      if (authManager.isTokenSynced()) {
        handleDataMessage(remoteMessage.data)
      }
    }

    // Check if message contains a notification payload.
    remoteMessage.notification?.let {
      Logger.d("Message Notification Body: ${it.body}")
      handleNotification()
    }

  }

  private fun handleNotification() {
  }

  override fun onNewToken(token: String) {
    authManager.markTokenUnsynced()
    Logger.d("Refreshed token: $token")
    authManager.ensureFcmRegistered(token, null)
  }

  private fun handleDataMessage(data: MutableMap<String, String>) {
    // A message without an id is dropped.
    val id = data["id"] ?: return
    // Locale.ROOT makes "order_created" become "ORDER_CREATED" on every device locale. A missing
    // type counts as an announcement, and any other type shows nothing.
    val type = data["type"]?.uppercase(Locale.ROOT) ?: "ANNOUNCEMENT"
    if (type == "ANNOUNCEMENT") {
      // The stored type is the raw string, not the upper-cased one, so it is null when the payload
      // had no type.
      val announcement = AnnouncementNotificationData(id, data["type"], data["title"], data["message"], data["url"])
      NotificationHelper.builder.showAnnouncementNotification(this, announcement)
    } else if (type == "ORDER_CREATED") {
      val order = OrderNotificationData(
        id = id, eta = data["eta"], message = data["message"],
        stationCode = data["stationCode"], status = data["status"],
        title = data["title"], type = data["type"]
      )
      NotificationHelper.builder.showOrderNotification(this, order)
    } else if (type == "ORDER_CANCELLED") {
      // Status is left null for a cancelled order.
      val order = OrderNotificationData(
        id = id, eta = data["eta"], message = data["message"],
        stationCode = data["stationCode"], status = null,
        title = data["title"], type = data["type"]
      )
      NotificationHelper.builder.showCancelNotification(this, order)
    }
  }

}
