/*
 * Carries an announcement's fields from a data message to the notification code, and is Parcelable
 * so it can travel inside an Intent. writeToParcel and createFromParcel must keep the same field
 * order, because each read takes the next string written.
 */
package com.zalsaro.fot.vendor.model

import android.os.Parcel
import android.os.Parcelable

data class AnnouncementNotificationData(
  val id: String, val type: String?, val title: String?, val message: String?, val url: String?
) : Parcelable {

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(id)
    parcel.writeString(type)
    parcel.writeString(title)
    parcel.writeString(message)
    parcel.writeString(url)
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AnnouncementNotificationData> {
    override fun createFromParcel(parcel: Parcel): AnnouncementNotificationData {
      // id is the only non-null field, so a parcel with a null first string throws here.
      return AnnouncementNotificationData(
        parcel.readString()!!, parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<AnnouncementNotificationData?> {
      return arrayOfNulls(size)
    }
  }
}
