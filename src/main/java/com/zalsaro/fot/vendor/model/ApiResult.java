/*
 * Holds a Gson-mapped response envelope: a message string plus a result kept as a raw JsonElement,
 * so each caller can parse the result into the type it expects.
 */
package com.zalsaro.fot.vendor.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class ApiResult {

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private JsonElement result;

    public String getMessage() {
        return message;
    }

    public JsonElement getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(JsonElement result) {
        this.result = result;
    }



}
