/*
 * Confirms an order from its notification: each start reads an OrderNotificationData extra, shows
 * a progress notification, and asks OrderService to set the order's status to ORDER_CONFIRMED. The
 * listener then shows a confirmed notification on success, or a toast and the order notification
 * on failure. In both cases it stops that start by its startId. Injection in onCreate must run
 * before onStartCommand can use orderService.
 */
package com.zalsaro.fot.vendor.fcm

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import com.orhanobut.logger.Logger
import com.zalsaro.fot.vendor.VendorApp
import com.zalsaro.fot.vendor.api.OrderService
import com.zalsaro.fot.vendor.network.ItemEventListener
import com.zalsaro.fot.vendor.model.OrderNotificationData
import com.zalsaro.fot.vendor.notification.NotificationHelper
import javax.inject.Inject

class ConfirmOrderService : Service() {

  /**
   * Set by the service component in onCreate; reading it before that throws because the field is
   * lateinit.
   */
  @Inject
  lateinit var orderService: OrderService

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onCreate() {
    (application as VendorApp).getServiceComponent(this).inject(this)
  }

  override fun onStartCommand(
    intent: Intent?,
    flags: Int,
    startId: Int
  ): Int {
    // A start stops the service once its confirmation has an answer. A killed service is not
    // restarted, since a restart would carry no order.
    if (intent != null) {
      val orderData = intent.getParcelableExtra<OrderNotificationData>("order_created_notification")
      Logger.d("Order ID: ${orderData?.id}")
      // A missing extra gives null, and then no request is sent.
      orderData?.let { confirmOrder(orderData, startId) }
    }
    return START_NOT_STICKY
  }

  private fun confirmOrder(orderData: OrderNotificationData, startId: Int) {
    // Shown before the request goes out, so the vendor sees a pending state until a callback posts
    // the next notification.
    NotificationHelper.builder.showConfirmProgressNotification(this, orderData)
    // Only the order id and the status string are given; the five arguments between them and the
    // listener are null.
    orderService.updateStatus(orderData.id, "ORDER_CONFIRMED", null, null, null, null, null,
      object : ItemEventListener {
        override fun onFailure(
          position: Int,
          message: Any?
        ) {
          Toast.makeText(this@ConfirmOrderService, message.toString(), Toast.LENGTH_SHORT).show()
          NotificationHelper.builder.showOrderNotification(this@ConfirmOrderService, orderData)
          // stopSelf(startId) stops the service only if this was its latest start, so a
          // confirmation started later is not cut off.
          stopSelf(startId)
        }

        override fun onSuccess(
          position: Int,
          totalCount: Int,
          item: Any?
        ) {
          NotificationHelper.builder.showConfirmedNotification(this@ConfirmOrderService, orderData)
          // Same rule as in onFailure: a newer start keeps the service alive.
          stopSelf(startId)
        }
      })
  }
}
