/*
 * Turns Retrofit responses into pass or fail and into user-facing messages for the services in
 * this package. The constructor loads the no-internet string into a static field that other
 * classes read directly in their failure callbacks, so an ErrorHandler has to be built before
 * those callbacks run.
 */
package com.zalsaro.fot.vendor.api;

import android.content.Context;

import com.zalsaro.fot.vendor.MainActivity;
import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.model.ApiResult;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit2.Response;

public class ErrorHandler {
    private Context context;
    /**
     * Overwritten by each construction and null until the first one.
     */
    static String noInternetMessage;

    public ErrorHandler(Context context) {
        this.context = context;
        ErrorHandler.noInternetMessage = context.getString(R.string.msg_no_internet);
    }

    String getErrorMessage(Response<ApiResult> response) {
        try {
            // Reads the error body as an ApiResult and returns its message; a missing body, a read
            // error or malformed JSON falls back to the unknown-error string.
            return new Gson().fromJson(response.errorBody().string(), ApiResult.class).getMessage();
        } catch (NullPointerException | IOException | JsonParseException e) {
            return context.getString(R.string.msg_unknown_error);
        }
    }

    /**
     * A 401 always counts as failure and first calls logout when the context is
     * MainActivity. Otherwise success needs a non-null body and isSuccessful() true.
     */
    boolean checkResponse(Response<ApiResult> response) {
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // With any other context, a 401 just counts as a failure.
            if (context instanceof MainActivity) {
                ((MainActivity) context).logout();
            }
            return false;
        }
        if (response.body() != null && response.isSuccessful()) {
            return true;
        }
        return false;
    }

}
