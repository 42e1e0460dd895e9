/*
 * Holds a user's vendor id, full name, vendor type and mobile, which Gson fills from JSON keys of
 * the same names, and carries them between Android components as a Parcelable. writeToParcel
 * writes the four strings in a fixed order, and CREATOR hands the Parcel to the protected
 * constructor, which reads them back in that same order.
 */
package com.zalsaro.fot.vendor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user as the login call returns it, and an order's customer. Field order here must
 * stay in step with UserInfo(Parcel).
 */
public class UserInfo implements Parcelable {

    @SerializedName("vendorId")
    private String vendorId;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("vendorType")
    private String vendorType;
    @SerializedName("mobile")
    private String mobile;

    /**
     * Gson builds the object through this constructor and then sets the fields from the JSON, so a
     * key that is absent stays null.
     */
    public UserInfo() {
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getVendorType() {
        return vendorType;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vendorId);
        dest.writeString(this.fullName);
        dest.writeString(this.vendorType);
        dest.writeString(this.mobile);
    }

    protected UserInfo(Parcel in) {
        // A null written by writeString comes back as null from readString, so missing fields
        // survive the round trip as null.
        this.vendorId = in.readString();
        this.fullName = in.readString();
        this.vendorType = in.readString();
        this.mobile = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild a UserInfo from a Parcel. newArray
     * only allocates an array of nulls.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
