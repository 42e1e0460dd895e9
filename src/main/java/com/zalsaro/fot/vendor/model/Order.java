/*
 * Carries one order as mapped by Gson from JSON: ids, the customer and outlet objects, train and
 * seat details, the ordered items, money fields, status and delivery data. It also implements
 * Parcelable, so an Order can be passed inside an Android Bundle or Intent. writeToParcel flattens
 * every field in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same sequence. Nested UserInfo, Outlet and MenuItem objects travel as their own
 * Parcelables.
 */
package com.zalsaro.fot.vendor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order implements Parcelable {

    @SerializedName("id")
    private String id;
    /**
     * The JSON key is customer, but the field and its accessors call it userInfo; the field can be
     * renamed freely only while this annotation keeps the key.
     */
    @SerializedName("customer")
    private UserInfo userInfo;
    @SerializedName("outlet")
    private Outlet outlet;

    @SerializedName("pnr")
    private String pnr;
    @SerializedName("trainName")
    private String trainName;
    @SerializedName("trainNo")
    private String trainNo;
    @SerializedName("stationCode")
    private String stationCode;
    @SerializedName("coach")
    private String coach;
    @SerializedName("berth")
    private String berth;

    /**
     * Filled from the JSON key orderItems; when the key is absent Gson leaves it null rather than
     * empty, so callers of getMenuItems must allow for null.
     */
    @SerializedName("orderItems")
    private List<MenuItem> menuItems;

    @SerializedName("bookingDate")
    private String bookingDate;
    /**
     * Money values are primitive doubles, so a missing or null key leaves 0.0 instead of null, and
     * a real zero cannot be told apart from an absent value.
     */
    @SerializedName("totalAmount")
    private double totalAmount;

    @SerializedName("amountPayable")
    private double amountPayable;
    @SerializedName("status")
    private String status;

    @SerializedName("deliveryDate")
    private String deliveryDate;
    @SerializedName("eta")
    private String eta;
    @SerializedName("gst")
    private double gst;
    @SerializedName("deliveryCharge")
    private double deliveryCharge;



    @SerializedName("paymentType")
    private String paymentType;

    @SerializedName("discount")
    private double discount;

    @SerializedName("comment")
    private String comment;


    @SerializedName("alternateMobileNumber")
    private String alternateMobileNumber;


    /**
     * These two fields have no SerializedName, so under Gson's default naming they bind to JSON
     * keys spelled exactly like the field names; both are still carried through the Parcel.
     */
    private String deliveryPersonName;
    private String deliveryPersonContactNo;



    public String getAlternateMobileNumber() {
        return alternateMobileNumber;
    }

    public double getAmountPayable() {
        return amountPayable;
    }

    public String getBerth() {
        return berth;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getCoach() {
        return coach;
    }

    public String getComment() {
        return comment;
    }

    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryPersonContactNo() {
        return deliveryPersonContactNo;
    }

    public String getDeliveryPersonName() {
        return deliveryPersonName;
    }

    public double getDiscount() {
        return discount;
    }

    public String getEta() {
        return eta;
    }

    public double getGst() {
        return gst;
    }

    public String getId() {
        return id;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public Outlet getOutlet() {
        return outlet;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPnr() {
        return pnr;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStatus() {
        return status;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setAlternateMobileNumber(String alternateMobileNumber) {
        this.alternateMobileNumber = alternateMobileNumber;
    }

    public void setAmountPayable(double amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setBerth(String berth) {
        this.berth = berth;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDeliveryCharge(double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryPersonContactNo(String deliveryPersonContactNo) {
        this.deliveryPersonContactNo = deliveryPersonContactNo;
    }

    public void setDeliveryPersonName(String deliveryPersonName) {
        this.deliveryPersonName = deliveryPersonName;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public void setGst(double gst) {
        this.gst = gst;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public void setOutlet(Outlet outlet) {
        this.outlet = outlet;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence is the wire format. Each write must match a read at the same position in
     * the Parcel constructor, so adding, removing or reordering a field means changing both
     * methods together; otherwise every later field is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // writeParcelable records the class name or a null marker, so a missing customer or outlet
        // comes back as null.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.outlet, flags);
        dest.writeString(this.pnr);
        dest.writeString(this.trainName);
        dest.writeString(this.trainNo);
        dest.writeString(this.stationCode);
        dest.writeString(this.coach);
        dest.writeString(this.berth);
        // writeTypedList writes a length before the items, with -1 for a null list, so
        // createTypedArrayList restores null as null and an empty list as empty.
        dest.writeTypedList(this.menuItems);
        dest.writeString(this.bookingDate);
        dest.writeDouble(this.totalAmount);
        dest.writeDouble(this.amountPayable);
        dest.writeString(this.status);
        dest.writeString(this.deliveryDate);
        dest.writeString(this.eta);
        dest.writeDouble(this.gst);
        dest.writeDouble(this.deliveryCharge);
        dest.writeString(this.paymentType);
        dest.writeDouble(this.discount);
        dest.writeString(this.comment);
        dest.writeString(this.alternateMobileNumber);
        dest.writeString(this.deliveryPersonName);
        dest.writeString(this.deliveryPersonContactNo);
    }

    /**
     * Rebuilds an Order by reading in exactly the order writeToParcel used; it is protected so
     * outside code goes through CREATOR.
     */
    protected Order(Parcel in) {
        this.id = in.readString();
        // The class loader given here is used to find the concrete class named in the Parcel.
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.outlet = in.readParcelable(Outlet.class.getClassLoader());
        this.pnr = in.readString();
        this.trainName = in.readString();
        this.trainNo = in.readString();
        this.stationCode = in.readString();
        this.coach = in.readString();
        this.berth = in.readString();
        // createTypedArrayList needs MenuItem's own CREATOR to rebuild each element.
        this.menuItems = in.createTypedArrayList(MenuItem.CREATOR);
        this.bookingDate = in.readString();
        this.totalAmount = in.readDouble();
        this.amountPayable = in.readDouble();
        this.status = in.readString();
        this.deliveryDate = in.readString();
        this.eta = in.readString();
        this.gst = in.readDouble();
        this.deliveryCharge = in.readDouble();
        this.paymentType = in.readString();
        this.discount = in.readDouble();
        this.comment = in.readString();
        this.alternateMobileNumber = in.readString();
        this.deliveryPersonName = in.readString();
        this.deliveryPersonContactNo = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Order objects from a Parcel;
     * newArray supplies typed arrays for Parcel array reads.
     */
    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
