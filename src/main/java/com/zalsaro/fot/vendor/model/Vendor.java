/*
 * Holds a vendor's id, name, type, logo link and active flag. Gson fills it from JSON, and it is
 * carried between Android components as a Parcelable. writeToParcel and the Parcel constructor use
 * one fixed field sequence, so each must change along with the other.
 */
package com.zalsaro.fot.vendor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vendor implements Parcelable {

    /**
     * Expose matters only when the Gson instance is built to exclude unexposed fields; every field
     * here is exposed, so either mode maps the same five keys.
     */
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("vendorType")
    private String vendorType;
    @Expose
    @SerializedName("logoImageUrl")
    private String logoImageUrl;
    @Expose
    @SerializedName("active")
    private boolean active;

    public Vendor() {
    }

    public Long getId() {
        return id;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public String getName() {
        return name;
    }

    public String getVendorType() {
        return vendorType;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeValue tags the type, so a null id survives the round trip.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.vendorType);
        dest.writeString(this.logoImageUrl);
        // Stored as one byte; reading treats any nonzero value as true.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; a mismatch would shift every
     * later read and corrupt the result.
     */
    protected Vendor(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.vendorType = in.readString();
        this.logoImageUrl = in.readString();
        this.active = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR by name when a Vendor is read back from a Parcel,
     * as Outlet does through readParcelable.
     */
    public static final Parcelable.Creator<Vendor> CREATOR = new Parcelable.Creator<Vendor>() {
        @Override
        public Vendor createFromParcel(Parcel source) {
            return new Vendor(source);
        }

        @Override
        public Vendor[] newArray(int size) {
            return new Vendor[size];
        }
    };
}
