/*
 * OkHttp interceptor that logs each request's URL, connection, headers and body, and passes the
 * request on. It then logs the response's URL, elapsed milliseconds, headers and body, and returns
 * a rebuilt copy of the response.
 */
package com.zalsaro.fot.vendor.network;

import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggingInterceptor implements Interceptor {

    /**
     * Returns "(no body)" for a request without a body and "did not work" if writing the body
     * fails. Otherwise it writes the body into an okio Buffer and reads it back as UTF-8.
     */
    private static String bodyToString(final Request request) {

        try {
            final Buffer buffer = new Buffer();
            if (request.body() == null) return "(no body)";
            request.newBuilder().build().body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // t1 is taken before proceed, so the logged time covers the rest of the chain and the
        // network call. For example, t2 - t1 of 12,500,000 ns is logged as 12.5ms.
        long t1 = System.nanoTime();
        Logger.i("Sending request %s on %s%n%s",
                request.url(), chain.connection(), request.headers());
        Logger.d(bodyToString(request));

        Response response = chain.proceed(request);

        // the body can be read only once, so the returned response gets a fresh copy of it
        ResponseBody responseBody = response.body();
        String resBody = response.body().string();
        Response.Builder builder = response.newBuilder();
        builder.body(ResponseBody.create(responseBody.contentType(), resBody.getBytes()));
        Response intercepted = builder.build();
        long t2 = System.nanoTime();
        Logger.i("Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers());
        Logger.d(resBody);

        return intercepted;
    }
}
