/*
 * Keeps the vendor's login session and drives login, push-token registration and logout against
 * VendorApi. The session lives in three PreferenceStore values (user JSON, auth header value,
 * outlet id), with the push token and its synced flag kept in SharedPrefHelper. login saves the
 * X-AUTH header and the user JSON, then hands its listener to ensureFcmRegistered, which gets a
 * Firebase instance token when none is given and registers it with the previously stored token.
 * logout unregisters the stored token when it is marked synced, then clears everything. Logged-in
 * state is only whether user JSON is stored, so login must save it before starting token
 * registration, whose guard checks isLoggedIn.
 */
package com.zalsaro.fot.vendor.api;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.orhanobut.logger.Logger;
import com.zalsaro.fot.vendor.R;
import com.zalsaro.fot.vendor.network.ItemEventListener;
import com.zalsaro.fot.vendor.network.VendorApi;
import com.zalsaro.fot.vendor.model.ApiResult;
import com.zalsaro.fot.vendor.model.UserInfo;
import com.zalsaro.fot.vendor.model.requests.LoginReq;
import com.zalsaro.fot.vendor.model.requests.TokenRegister;
import com.zalsaro.fot.vendor.prefs.PreferenceStore;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthManager {

    private Context context;
    /**
     * Counts getInstanceId failures in a row for ensureFcmRegistered; it is reset to 0 on a
     * success or after giving up, and is shared by every call on this instance.
     */
    private int retryCount;
    VendorApi apiService;
    private ErrorHandler errorHandler;
    SharedPrefHelper prefStore;
    PreferenceStore userStorage;
    PreferenceStore authStorage;
    PreferenceStore outletIdStorage;
    Gson gson;

    public AuthManager(Context context, VendorApi apiService, PreferenceStore userStorage,
                       PreferenceStore authStorage,
                       PreferenceStore outletIdStorage,
                       SharedPrefHelper prefStore,
                       Gson gson, ErrorHandler errorHandler) {
        this.context = context;
        this.apiService = apiService;
        this.errorHandler = errorHandler;
        this.prefStore = prefStore;
        this.userStorage = userStorage;
        this.authStorage = authStorage;
        this.outletIdStorage = outletIdStorage;
        this.gson = gson;
    }

    private void saveUserInfo(UserInfo userInfo) {
        // The stored JSON's presence is what isLoggedIn tests, so saving here is what turns the
        // session on.
        userStorage.saveValue(gson.toJson(userInfo), true);
    }

    private UserInfo getUserInfo() {
        // With nothing stored, Gson returns null for a null string, and the getters below then
        // return null.
        return gson.fromJson(userStorage.getValue(), UserInfo.class);
    }

    public void refreshUserInfo() {
        // Needs stored user JSON: with none, this yields null and the add below throws.
        JsonObject jsonObject = gson.fromJson(userStorage.getValue(), JsonObject.class);
        // The bare word is parsed into a JSON element holding VENDOR; it overwrites any stored
        // vendorType, so getUserRole returns it afterwards.
        jsonObject.add("vendorType", gson.fromJson("VENDOR", JsonElement.class));
        UserInfo userInfo = new Gson().fromJson(jsonObject, UserInfo.class);
        saveUserInfo(userInfo);
    }

    private void storeFcmToken(String fcmToken) {
        // The flag and the token are written together so that a synced flag comes with a token;
        // that token is sent as oldToken on the next registration and is the one logout
        // unregisters.
        prefStore.putBoolean("token_synced", true, true);
        prefStore.putString("fcm_token", fcmToken, true);
    }

    private void clearSyncFlags() {
        prefStore.remove("fcm_token", true);
        prefStore.remove("token_synced", true);
    }

    /**
     * Clears the user, outlet-id and auth values, the stored push token and its synced flag.
     * Afterwards isLoggedIn is false.
     */
    private void clearSession() {
        userStorage.clearValue(true);
        outletIdStorage.clearValue(true);
        authStorage.clearValue(true);
        clearSyncFlags();
    }

    public boolean isTokenSynced() {
        return prefStore.getBoolean("token_synced");
    }

    public void markTokenUnsynced() {
        // Forces the next ensureFcmRegistered to register again, and makes logout clear locally
        // without a server call; fcm_token is kept so it still goes out as oldToken.
        prefStore.putBoolean("token_synced", false, true);
    }

    public interface LogoutCallback {
        void onDone();
    }

    public void logout(LogoutCallback callback) {
        // On every branch callback.onDone runs exactly once; only the synced-with-token branch
        // waits on the network first and clears the session inside the response callback.
        if (!isLoggedIn()) {
            callback.onDone();
        } else if (isTokenSynced()) {
            // The synced flag can be true while no token is stored, so null is handled by clearing
            // locally.
            String oldToken = prefStore.getString("fcm_token", false);
            if (oldToken != null) {
                unregisterToken(oldToken, callback);
            } else {
                clearSession();
                callback.onDone();
            }
        } else {
            clearSession();
            callback.onDone();
        }
    }

    private void unregisterToken(String oldToken, LogoutCallback callback) {
        JsonObject dto = new JsonObject();
        // The request body is a JSON object with one field, e.g. {"oldFcmToken": "<stored
        // token>"}.
        dto.addProperty("oldFcmToken", oldToken);
        apiService.clearToken(dto).enqueue(new Callback<ApiResult>() {
            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                clearSession();
                callback.onDone();
            }

            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                // A rejected response is only logged; the session is cleared either way, so logout
                // completes whatever the server answers.
                if (!errorHandler.checkResponse(response)) {
                    Logger.e(errorHandler.getErrorMessage(response));
                }
                clearSession();
                callback.onDone();
            }
        });
    }

    public void ensureFcmRegistered(String fcmToken, final ItemEventListener listener) {
        // Returns without calling the listener when not logged in or already synced.
        if (!isLoggedIn() || isTokenSynced()) return;
        // Read again on every call, retries included, so it reflects whatever token was last
        // stored.
        String oldToken = prefStore.getString("fcm_token", false);
        if (fcmToken != null) {
            registerToken(fcmToken, oldToken, listener);
        } else {
            // Asks Firebase for the instance token asynchronously; the success and failure
            // listeners below run later.
            Task<InstanceIdResult> task = FirebaseInstanceId.getInstance().getInstanceId();
            task.addOnSuccessListener(instanceIdResult -> {
                retryCount = 0;
                registerToken(instanceIdResult.getToken(), oldToken, listener);
            });
            task.addOnFailureListener(error -> {
                Logger.w("getInstanceId failed", error);
                // Trace: the first failure sees 0 and retries; the failures seeing 1 through 5
                // retry too, so the failure that sees 6 gives up, after seven attempts in all.
                // Each retry re-runs the login and synced checks.
                if (retryCount <= 5) {
                    ensureFcmRegistered(null, listener);
                    retryCount++;
                } else {
                    retryCount = 0;
                    // Giving up still reports onSuccess, matching registerToken, because the login
                    // itself has already succeeded.
                    if (listener != null) listener.onSuccess(0, -1, "");
                }
            });
        }
    }

    /**
     * The listener (the login's) gets onSuccess with "" once on every outcome, as the login itself
     * has succeeded. Only an accepted response stores the token and marks it synced.
     */
    private void registerToken(String fcmToken, String oldToken, ItemEventListener listener) {
        // oldToken is null when no token has been stored yet.
        TokenRegister dto = new TokenRegister(fcmToken, oldToken);
        apiService.registerToken(dto).enqueue(new Callback<ApiResult>() {
            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                if (listener != null) listener.onSuccess(0, -1, "");
            }

            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (errorHandler.checkResponse(response)) {
                    storeFcmToken(fcmToken);
                } else {
                    Logger.e(errorHandler.getErrorMessage(response));
                    // The error toast appears only on a rejected response; a transport failure
                    // shows nothing.
                    Toast.makeText(context, R.string.fcm_register_error, Toast.LENGTH_SHORT).show();
                }
                if (listener != null) listener.onSuccess(0, -1, "");
            }
        });
    }

    public void login(String mobile, String password, final ItemEventListener listener) {

        LoginReq loginReq = new LoginReq(mobile, password);
        apiService.login(loginReq).enqueue(new Callback<ApiResult>() {
            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                // Both failure paths give position 0 and an empty message; the toast here uses the
                // no-internet text that ErrorHandler's constructor loads.
                listener.onFailure(0, "");
                Toast.makeText(context, ErrorHandler.noInternetMessage, Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (errorHandler.checkResponse(response)) {
                    // The X-AUTH header value becomes the auth value; when that header is absent,
                    // get returns null and null is stored.
                    authStorage.saveValue(response.headers().get("X-AUTH"), true);
                    // Must come before ensureFcmRegistered, whose isLoggedIn guard reads this
                    // stored user.
                    saveUserInfo(gson.fromJson(response.body().getResult(), UserInfo.class));
                    // The listener's onSuccess arrives through token registration, not here.
                    ensureFcmRegistered(null, listener);
                } else {
                    listener.onFailure(0, "");
                    Toast.makeText(context, errorHandler.getErrorMessage(response),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public int getLoginState() {
        // Returns 0 when not logged in, 1 with a complete profile, and -1 when the vendor id or
        // role is null or empty or the name is null; e.g. a stored vendorId of "" gives -1, while
        // an empty name still passes.
        if (isLoggedIn()) {
            if (getUserId() == null || getUserId().isEmpty()
                    || getDisplayName() == null
                    || getUserRole() == null || getUserRole().isEmpty()) {
                return -1;
            }
            return 1;
        }
        return 0;
    }

    public String getUserId() {
        // Each getter parses the stored JSON again on every call to getUserInfo.
        if (getUserInfo() == null) return null;
        return getUserInfo().getVendorId();
    }

    public String getDisplayName() {
        if (getUserInfo() == null) return null;
        return getUserInfo().getFullName();
    }

    public String getUserRole() {
        if (getUserInfo() == null) return null;
        return getUserInfo().getVendorType();
    }

    public boolean isLoggedIn() {
        // Only the user value is checked; the auth value is not consulted.
        return userStorage.getValue() != null;
    }
}
