package com.zalsaro.fot.vendor.network;

import com.zalsaro.fot.vendor.model.ApiResult;
import com.zalsaro.fot.vendor.model.requests.ChangeStatus;
import com.zalsaro.fot.vendor.model.requests.LoginReq;
import com.zalsaro.fot.vendor.model.requests.TokenRegister;

import com.google.gson.JsonObject;

import m.a0.e_2;
import m.a0.l_2;
import m.a0.p;
import m.a0.q;

public interface VendorApi {

    @l_2("auth/user/login")
    m.d_2<ApiResult> login(@m.a0.a LoginReq login);

    @l_2("auth/notification/user/register")
    m.d_2<ApiResult> registerToken(@m.a0.a TokenRegister tokenRegister);

    @l_2("auth/notification/user/clear")
    m.d_2<ApiResult> clearToken(@m.a0.a JsonObject body);

    @e_2("vendor/aggregator/stations/{vendorId}")
    m.d_2<ApiResult> getAggregatorStations(@p("vendorId") String vendorId);

    @e_2("vendor/{vendorId}/outlet")
    m.d_2<ApiResult> getOutlets(@p("vendorId") String vendorId, @q("size") int size,
                                    @q("page") int page);

    @l_2("order/{orderId}/status")
    m.d_2<ApiResult> updateOrderStatus(@p("orderId") String orderId,
                                           @m.a0.a ChangeStatus changeStatus);

    /**
     * This shares the order/list path with listOrdersByVendor. This one filters by outletId, the
     * other by vendorId and stationCode, and both take the same date range, sort and paging
     * values.
     */
    @e_2("order/list")
    m.d_2<ApiResult> listOrdersByOutlet(
            @q("outletId") String outletId,
            @q("startDate") String startDate, @q("endDate") String endDate,
            @q("sort") String sort,
            @q("size") int size, @q("page") int page);

    @e_2("order/list")
    m.d_2<ApiResult> listOrdersByVendor(
            @q("vendorId") String vendorId,
            @q("stationCode") String stationCode,
            @q("startDate") String startDate, @q("endDate") String endDate,
            @q("sort") String sort,
            @q("size") int size, @q("page") int page);

    /**
     * The parameter is named orderNo, but it fills the {orderId} part of the path.
     */
    @e_2("order/{orderId}")
    m.d_2<ApiResult> getOrder(
            @p("orderId") String orderNo);

}
