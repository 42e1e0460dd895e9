/*
 * Carries one order notification's fields. FcmService builds it from a data message, and
 * ConfirmOrderService gets it back as the "order_created_notification" Intent extra. The parcel
 * order is fixed: id comes first and must be non-null, followed by six nullable strings in
 * constructor order.
 */
package com.zalsaro.fot.vendor.model

import android.os.Parcel
import android.os.Parcelable

data class OrderNotificationData(
  val id: String, val eta: String?, val message: String?,
  val stationCode: String?, val status: String?, val title: String?, val type: String?
) : Parcelable {

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(id)
    parcel.writeString(eta)
    parcel.writeString(message)
    parcel.writeString(stationCode)
    parcel.writeString(status)
    parcel.writeString(title)
    parcel.writeString(type)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OrderNotificationData> {
    override fun createFromParcel(parcel: Parcel): OrderNotificationData {
      // Each readString takes the next value in write order; id is read with !!, so a parcel with
      // a null id throws.
      return OrderNotificationData(
          parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(), parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<OrderNotificationData?> {
      return arrayOfNulls(size)
    }
  }
}
