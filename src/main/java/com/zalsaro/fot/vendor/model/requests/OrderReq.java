/*
 * Mutable holder for an outlet id and a start and end date, all Strings, with @SerializedName keys
 * for Gson.
 */
package com.zalsaro.fot.vendor.model.requests;

import com.google.gson.annotations.SerializedName;

public class OrderReq {

    @SerializedName("outletId")
    private String outletId;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;

    /**
     * Sets all three fields at once; the setters can change each one later. Dates are kept as the
     * given text, with no format check.
     */
    public OrderReq(String outletId, String startDate, String endDate) {
        this.outletId = outletId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOutletId() {
        return outletId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
