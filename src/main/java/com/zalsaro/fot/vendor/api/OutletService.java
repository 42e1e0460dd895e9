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

    PreferenceStore vendorStorage;
    PreferenceStore sessionStorage;
    VendorApi apiService;
    ErrorHandler errorHandler;
    Gson gson;

    public OutletService(Context context, AuthManager authManager,
                         PreferenceStore sessionStorage,
                         PreferenceStore vendorStorage,
                         VendorApi apiService, ErrorHandler errorHandler, Gson gson) {
        this.sessionStorage = sessionStorage;
        this.vendorStorage = vendorStorage;
        this.apiService = apiService;
        this.errorHandler = errorHandler;
        this.gson = gson;
    }

    /**
     * Counts as logged in only when both the session and vendor values are present.
     */
    public boolean isLoggedIn() {
        return sessionStorage.getValue() != null && vendorStorage.getValue() != null;
    }

    public void loadOutlets(String query, final ItemEventListener listener) {

        // The query goes out with the fixed arguments 100 and 1. Outlets are read from the
        // "outlets" array of the result.
        apiService.getOutlets(query, 100, 1).enqueue(new Callback<ApiResult>() {
            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                t.printStackTrace();
                listener.onItemSelected(0, ErrorHandler.noInternetMessage);
            }

            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (errorHandler.checkResponse(response)) {
                    Type outletListType = new TypeToken<List<Outlet>>() {
                    }.getType();
                    List<Outlet> outlets = gson.fromJson(response.body().getResult().getAsJsonObject().getAsJsonArray("outlets"),
                            outletListType);
                    listener.onItemChanged(0, -1, outlets);
                } else {
                    listener.onItemSelected(0, errorHandler.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * The session store gets the token and the vendor store gets the id. isLoggedIn needs both.
     */
    public void storeCredentials(String authToken, String vendorId) {
        this.sessionStorage.saveValue(authToken, (true));
        this.vendorStorage.saveValue(vendorId, (true));
    }

    public void loadOutletNames(String query, final ItemEventListener listener) {

        apiService.getAggregatorStations(query).enqueue(new Callback<ApiResult>() {
            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                t.printStackTrace();
                listener.onItemSelected(0, ErrorHandler.noInternetMessage);
            }

            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (errorHandler.checkResponse(response)) {
                    Type outletListType = new TypeToken<String[]>() {
                    }.getType();
                    // Here the result itself is the string array, not a field inside an object.
                    String[] outlets = gson.fromJson(response.body().getResult().getAsJsonArray(), outletListType);
                    listener.onItemChanged(0, -1, outlets);
                } else {
                    listener.onItemSelected(0, errorHandler.getErrorMessage(response));
                }
            }
        });
    }

    /**
     * Example: vendor value V1 and session value abc give "V1(abc)".
     */
    public String getAccountLabel() {
        return vendorStorage.getValue() + "(" + sessionStorage.getValue() + ")";
    }
}
