/*
 * Looks up a vendor's outlets and stations from VendorApi and keeps the chosen outlet's id and
 * name in two PreferenceStore values. fetchOutlets and fetchStations report asynchronously to an
 * ItemEventListener at position 0 with a count of -1, passing a List of Outlet or a String array
 * on success and a message on failure. selectOutlet writes the two stores that hasOutlet and
 * getOutletName read.
 */
package com.zalsaro.fot.vendor.api;

import android.content.Context;

import com.zalsaro.fot.vendor.network.ItemEventListener;
import com.zalsaro.fot.vendor.network.VendorApi;
import com.zalsaro.fot.vendor.model.ApiResult;
import com.zalsaro.fot.vendor.model.Outlet;
import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutletService {

    PreferenceStore outletNameStorage;
    PreferenceStore outletIdStorage;
    VendorApi apiService;
    ErrorHandler errorHandler;
    Gson gson;

    public OutletService(Context context, AuthManager authManager,
                         PreferenceStore outletIdStorage,
                         PreferenceStore outletNameStorage,
                         VendorApi apiService, ErrorHandler errorHandler, Gson gson) {
        this.outletIdStorage = outletIdStorage;
        this.outletNameStorage = outletNameStorage;
        this.apiService = apiService;
        this.errorHandler = errorHandler;
        this.gson = gson;
    }

    /**
     * True only when both an outlet id and an outlet name are stored.
     */
    public boolean hasOutlet() {
        return outletIdStorage.getValue() != null && outletNameStorage.getValue() != null;
    }

    public void fetchOutlets(String vendorId, final ItemEventListener listener) {

        // The vendor id goes out with size 100 and page 1. Outlets are read from the
        // "outlets" array of the result.
        apiService.getOutlets(vendorId, 100, 1).enqueue(new Callback<ApiResult>() {
            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                t.printStackTrace();
                // Every transport failure shows the no-internet text, whatever the cause; the
                // stack trace is printed first.
                listener.onFailure(0, ErrorHandler.noInternetMessage);
            }

            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (errorHandler.checkResponse(response)) {
                    Type outletListType = new TypeToken<List<Outlet>>() {
                    }.getType();
                    // A result without an outlets array gives a null element, which Gson turns
                    // into a null list passed on to onSuccess.
                    List<Outlet> outlets = gson.fromJson(response.body().getResult().getAsJsonObject().getAsJsonArray("outlets"),
                            outletListType);
                    listener.onSuccess(0, -1, outlets);
                } else {
                    // Covers rejections and 401s alike; the message comes from the error body or
                    // is the unknown-error text.
                    listener.onFailure(0, errorHandler.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * Stores the chosen outlet's id and name; hasOutlet needs both.
     */
    public void selectOutlet(String outletId, String outletName) {
        this.outletIdStorage.saveValue(outletId, true);
        this.outletNameStorage.saveValue(outletName, true);
    }

    public void fetchStations(String vendorId, final ItemEventListener listener) {

        apiService.getAggregatorStations(vendorId).enqueue(new Callback<ApiResult>() {
            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                t.printStackTrace();
                // Same handling as fetchOutlets: stack trace, then the no-internet text.
                listener.onFailure(0, ErrorHandler.noInternetMessage);
            }

            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (errorHandler.checkResponse(response)) {
                    Type stationListType = new TypeToken<String[]>() {
                    }.getType();
                    // Here the result itself must be a JSON array of strings; a JSON object there
                    // makes getAsJsonArray throw.
                    String[] stations = gson.fromJson(response.body().getResult().getAsJsonArray(), stationListType);
                    listener.onSuccess(0, -1, stations);
                } else {
                    listener.onFailure(0, errorHandler.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * Example: outlet name Taj and outlet id 11 give "Taj(11)".
     */
    public String getOutletName() {
        // With nothing stored, string concatenation turns the nulls into the text "null", giving
        // "null(null)".
        return outletNameStorage.getValue() + "(" + outletIdStorage.getValue() + ")";
    }
}
