/*
 * Request body that Gson serializes for VendorApi.updateOrderStatus. It carries the new status
 * along with an OTP, remarks, order items and the delivery person's name and contact number. Each
 * @SerializedName fixes a field's JSON key, so renaming a Java field doesn't change what is sent.
 * Callers create the object, set the fields they need and pass it to the call.
 */
package com.zalsaro.fot.vendor.model.requests;

import com.zalsaro.fot.vendor.model.MenuItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangeStatus {

    /**
     * Set through setOtp only; with no getter, its value is read by Gson's field-based
     * serialization.
     */
    @SerializedName("otp")
    private String otp;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("orderItems")
    private List<MenuItem> orderItems;
    @SerializedName("deliveryPersonName")
    private String deliveryPersonName;
    @SerializedName("deliveryPersonContactNo")
    private String deliveryPersonContactNo;

    /**
     * Any String is accepted here and sent as set; no value is checked against a list of statuses.
     */
    @SerializedName("status")
    private String status;



    public String getDeliveryPersonContactNo() {
        return deliveryPersonContactNo;
    }

    public void setDeliveryPersonContactNo(String deliveryPersonContactNo) {
        this.deliveryPersonContactNo = deliveryPersonContactNo;
    }

    public String getDeliveryPersonName() {
        return deliveryPersonName;
    }

    public void setDeliveryPersonName(String deliveryPersonName) {
        this.deliveryPersonName = deliveryPersonName;
    }

    public List<MenuItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<MenuItem> orderItems) {
        this.orderItems = orderItems;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
