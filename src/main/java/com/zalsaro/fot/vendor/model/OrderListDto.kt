/*
 * Holds one order's row data for an order list and implements Parcelable by hand so it can travel
 * in Intents or Bundles. Fields are written in constructor order and read back in that same order;
 * moving one field on either side would shift every later value. The five non-null strings are
 * read with !!, so a null in those slots throws, while berth, coach, trainName and trainNo may be
 * null.
 */
package com.zalsaro.fot.vendor.model

import android.os.Parcel
import android.os.Parcelable

data class OrderListDto(
  val orderId: Long,
  val eta: String,
  val status: String,
  val amountPayable: Double,
  val paymentType: String,
  val customerName: String,
  val stationCode: String,
  val berth: String?,
  val coach: String?,
  val trainName: String?,
  val trainNo: String?
) : Parcelable {

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeLong(orderId)
    parcel.writeString(eta)
    parcel.writeString(status)
    // The fourth slot is a Double, so createFromParcel must read it with readDouble at the same
    // position.
    parcel.writeDouble(amountPayable)
    parcel.writeString(paymentType)
    parcel.writeString(customerName)
    parcel.writeString(stationCode)
    parcel.writeString(berth)
    parcel.writeString(coach)
    parcel.writeString(trainName)
    parcel.writeString(trainNo)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OrderListDto> {
    override fun createFromParcel(parcel: Parcel): OrderListDto {
      // The reads match the writes above one for one: a Long, two strings, a Double, three
      // strings, then four nullable strings.
      return OrderListDto(
          parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readDouble(),
          parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
          parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<OrderListDto?> {
      return arrayOfNulls(size)
    }
  }
}
