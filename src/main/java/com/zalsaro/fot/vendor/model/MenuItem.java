/*
 * Holds one order line. Gson fills it from the JSON keys named in the SerializedName annotations,
 * and Android passes it between components as a Parcelable: writeToParcel writes it and the Parcel
 * constructor rebuilds it through CREATOR.
 */
package com.zalsaro.fot.vendor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One line of an order: the dish, its unit price and quantity. Order and Outlet read a typed list
 * of these from their parcels, so the field order here must stay in step with MenuItem(Parcel).
 */
public class MenuItem implements Parcelable {

    /**
     * Boxed, so a missing JSON id stays null, and writeValue keeps that null through a parcel.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("basePrice")
    private double basePrice;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("isVeg")
    private boolean isVeg;
    @SerializedName("isUndelivered")
    private boolean undelivered;

    public MenuItem() {
    }

    public String getName() {
        return name;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isVeg() {
        return isVeg;
    }

    public boolean isUndelivered() {
        return undelivered;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeDouble(this.basePrice);
        dest.writeInt(this.quantity);
        // Each boolean travels as one byte, 1 or 0, and reading treats any nonzero byte as true.
        dest.writeByte(this.isVeg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.undelivered ? (byte) 1 : (byte) 0);
    }

    protected MenuItem(Parcel in) {
        // Reading id, name, price, quantity and the two flags in any other order would shift every
        // later value.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.basePrice = in.readDouble();
        this.quantity = in.readInt();
        this.isVeg = in.readByte() != 0;
        this.undelivered = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MenuItem> CREATOR = new Parcelable.Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel source) {
            return new MenuItem(source);
        }

        @Override
        public MenuItem[] newArray(int size) {
            // Used when a typed array of MenuItem is read from a parcel.
            return new MenuItem[size];
        }
    };
}
