package com.zalsaro.fot.vendor.model;

import e.a.b.j_2;
import e.a.b.v.c;

/**
 * Both fields are null on a new instance until they are set or filled in.
 */
public class ApiResult {

    @c("message")
    private String message;

    @c("result")
    private j_2 result;

    public String getMessage() {
        return message;
    }

    public j_2 getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(j_2 result) {
        this.result = result;
    }



}
