/*
 * Describes a food outlet as mapped by Gson: identity, rating and pricing figures, menu, the
 * owning Vendor, contact details, cuisines and a stations array. It implements Parcelable, with a
 * write method and a matching Parcel constructor that must keep the same field sequence. It also
 * overrides toString to build a short label from the id, the name and the stations. Numbers that
 * may be absent use boxed Long and Double, and the Parcel code writes them with writeValue so that
 * null survives.
 */
package com.zalsaro.fot.vendor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

public class Outlet implements Parcelable {

    /**
     * Boxed, so an absent id stays null; toString then prints the text null in its place.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("rating")
    private Double rating;
    @SerializedName("minOrderValue")
    private Double minOrderValue;
    @SerializedName("isOnlyVeg")
    private boolean isOnlyVeg;
    @SerializedName("costForTwo")
   private Double costForTwo;
    @SerializedName("menuItems")
    private List<MenuItem> menuItems;
    @SerializedName("vendor")
    private Vendor vendor;

    @SerializedName("contactNumbers")
    private String contactNumbers;

    @SerializedName("relationshipManagerPhone")
    private String managerPhone;

    @SerializedName("cuisines")
    private List<String> cuisines;

    /**
     * Not annotated, so Gson binds it to a JSON key spelled stations under default naming; it is
     * the only input that toString joins.
     */
    private String[] stations;

    public Outlet() {
    }

    /**
     * Sets the seven core fields only; menu, vendor, contacts, cuisines and stations stay null
     * until their setters run.
     */
    public Outlet(Long id, String name, String description, Double rating, Double minOrderValue, boolean isOnlyVeg, Double costForTwo) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.rating = rating;
        this.minOrderValue = minOrderValue;
        this.isOnlyVeg = isOnlyVeg;
        this.costForTwo = costForTwo;
    }


    public String getContactNumbers() {
        return contactNumbers;
    }

    public Double getCostForTwo() {
        return costForTwo;
    }

    public List<String> getCuisines() {
        return cuisines;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getManagerPhone() {
        return managerPhone;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public Double getMinOrderValue() {
        return minOrderValue;
    }

    public String getName() {
        return name;
    }

    public Double getRating() {
        return rating;
    }

    public String[] getStations() {
        return stations;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public boolean isOnlyVeg() {
        return isOnlyVeg;
    }

    public void setContactNumbers(String contactNumbers) {
        this.contactNumbers = contactNumbers;
    }

    public void setCostForTwo(Double costForTwo) {
        this.costForTwo = costForTwo;
    }

    public void setCuisines(List<String> cuisines) {
        this.cuisines = cuisines;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public void setMinOrderValue(Double minOrderValue) {
        this.minOrderValue = minOrderValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlyVeg(boolean onlyVeg) {
        isOnlyVeg = onlyVeg;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public void setStations(String[] stations) {
        this.stations = stations;
    }

    public void setVendor(Vendor vendor) {
        this.vendor = vendor;
    }

    /**
     * Builds id • name, adding • and the comma-joined stations when that text is non-empty;
     * Locale.ENGLISH keeps the id's digits in ASCII whatever the device locale.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (this.stations != null) {
            // The loop breaks after the last element, before a separator is added, so no trailing
            // comma appears: stations A and B yield A, B. With an empty array last is -1 and the
            // body never runs.
            for (int i = 0, length = this.stations.length, last = length - 1; i <= last; ++i) {
                sb.append(this.stations[i]);
                if (i == last) {
                    break;
                }
                sb.append(", ");
            }
        }

        // A null array, an empty array or a single empty station leaves the builder empty and
        // gives the two-part form: id 7 and name Spice give 7 • Spice, while stations A and B give
        // 7 • Spice • A, B.
        if (sb.toString().isEmpty()) {
            return String.format(Locale.ENGLISH, "%d • %s", this.id, this.name);
        }

        return String.format(
                Locale.ENGLISH,
                "%d • %s • %s",
                this.id,
                this.name,
                sb.toString()
        );

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor mirrors this sequence, so change both together; writeValue tags each
     * boxed number with its type, so a null id, rating, minimum or cost reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeValue(this.rating);
        dest.writeValue(this.minOrderValue);
        // The flag travels as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isOnlyVeg ? (byte) 1 : (byte) 0);
        dest.writeValue(this.costForTwo);
        dest.writeTypedList(this.menuItems);
        dest.writeParcelable(this.vendor, flags);
        dest.writeString(this.contactNumbers);
        dest.writeString(this.managerPhone);
        // A null list or array written here comes back as null from createStringArrayList and
        // createStringArray.
        dest.writeStringList(this.cuisines);
        dest.writeStringArray(this.stations);
    }

    protected Outlet(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.description = in.readString();
        this.rating = (Double) in.readValue(Double.class.getClassLoader());
        this.minOrderValue = (Double) in.readValue(Double.class.getClassLoader());
        this.isOnlyVeg = in.readByte() != 0;
        this.costForTwo = (Double) in.readValue(Double.class.getClassLoader());
        this.menuItems = in.createTypedArrayList(MenuItem.CREATOR);
        this.vendor = in.readParcelable(Vendor.class.getClassLoader());
        this.contactNumbers = in.readString();
        this.managerPhone = in.readString();
        this.cuisines = in.createStringArrayList();
        this.stations = in.createStringArray();
    }

    /**
     * Android rebuilds Outlet values through this public static CREATOR, which is also used when
     * Order reads its outlet with readParcelable.
     */
    public static final Parcelable.Creator<Outlet> CREATOR = new Parcelable.Creator<Outlet>() {
        @Override
        public Outlet createFromParcel(Parcel source) {
            return new Outlet(source);
        }

        @Override
        public Outlet[] newArray(int size) {
            return new Outlet[size];
        }
    };
}
