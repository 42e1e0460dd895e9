package com.zalsaro.fot.vendor.network;

import com.orhanobut.logger.Logger;

import java.io.IOException;

import k.b0;
import k.c0;
import k.u;
import k.z;

import l.e_2;

public class LoggingInterceptor implements u {

    /**
     * Returns placeholder text instead of throwing, so logging a body never aborts the request.
     */
    private static String bodyToString(final z request) {

        try {
            final z copy = request;
            final e_2 buffer = new e_2();
            if (copy.a() == null) return "(no body)";
            copy.g().a().a().a(buffer);
            return buffer.v();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    @Override
    public b0 a(u.a chain) throws IOException {
        z request = chain.h();

        // t1 is taken before the request is logged and t2 after the response body is read, so the
        // time includes both. Dividing by 1e6 turns nanoseconds into milliseconds, e.g. 2,500,000
        // ns is 2.5ms.
        long t1 = System.nanoTime();
        Logger.i("Sending request %s on %s%n%s",
                request.h(), chain.a(), request.d());
        Logger.d(bodyToString(request));

        b0 response = chain.a(request);

        // the body can be read only once, so the returned response gets a fresh copy of it
        c0 responseBody = response.a();
        String resBody = response.a().i();
        b0.a builder = response.r();
        builder.a(c0.a(responseBody.g(), resBody.getBytes()));
        b0 intercepted = builder.a();
        long t2 = System.nanoTime();
        Logger.i("Received response for %s in %.1fms%n%s",
                response.v().h(), (t2 - t1) / 1e6d, response.n());
        Logger.d(resBody);

        return intercepted;
    }
}
