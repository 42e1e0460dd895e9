/*
 * Retrofit interface for the vendor backend. Each method maps to one endpoint and returns an
 * unexecuted Call<ApiResult>, which the caller runs with execute or enqueue. The endpoints cover
 * login, registering and clearing the push token, aggregator stations, paged outlets, order status
 * changes, order lists and single orders. Relative paths resolve against the base URL of the
 * Retrofit instance that creates the interface.
 */
package com.zalsaro.fot.vendor.network;

import com.zalsaro.fot.vendor.model.ApiResult;
import com.zalsaro.fot.vendor.model.requests.ChangeStatus;
import com.zalsaro.fot.vendor.model.requests.LoginReq;
import com.zalsaro.fot.vendor.model.requests.TokenRegister;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VendorApi {

    @POST("auth/user/login")
    Call<ApiResult> login(@Body LoginReq login);

    @POST("auth/notification/user/register")
    Call<ApiResult> registerToken(@Body TokenRegister tokenRegister);

    /**
     * Takes a raw JsonObject body, so the caller builds its fields by hand.
     */
    @POST("auth/notification/user/clear")
    Call<ApiResult> clearToken(@Body JsonObject body);

    @GET("vendor/aggregator/stations/{vendorId}")
    Call<ApiResult> getAggregatorStations(@Path("vendorId") String vendorId);

    /**
     * size and page are primitives, so both are always sent as query parameters.
     */
    @GET("vendor/{vendorId}/outlet")
    Call<ApiResult> getOutlets(@Path("vendorId") String vendorId, @Query("size") int size,
                               @Query("page") int page);

    /**
     * orderId fills the path, and ChangeStatus is serialized as the JSON body.
     */
    @POST("order/{orderId}/status")
    Call<ApiResult> updateOrderStatus(@Path("orderId") String orderId,
                                      @Body ChangeStatus changeStatus);

    /**
     * Both list methods call order/list. This one filters by outletId; the next filters by
     * vendorId and stationCode. Both use the same date, sort and paging queries.
     */
    @GET("order/list")
    Call<ApiResult> listOrdersByOutlet(
            @Query("outletId") String outletId,
            @Query("startDate") String startDate, @Query("endDate") String endDate,
            @Query("sort") String sort,
            @Query("size") int size, @Query("page") int page);

    @GET("order/list")
    Call<ApiResult> listOrdersByVendor(
            @Query("vendorId") String vendorId,
            @Query("stationCode") String stationCode,
            @Query("startDate") String startDate, @Query("endDate") String endDate,
            @Query("sort") String sort,
            @Query("size") int size, @Query("page") int page);

    @GET("order/{orderId}")
    Call<ApiResult> getOrder(
            @Path("orderId") String orderId);

}
