/* Stand-in for the HTTP client's request body: wraps okhttp3.RequestBody. */
package k;

import java.io.IOException;

import l.e_2;

import okhttp3.RequestBody;

public final class a0 {
    private final RequestBody body;

    a0(RequestBody body) {
        this.body = body;
    }

    /** Writes the body's bytes into the buffer. */
    public void a(e_2 sink) throws IOException {
        body.writeTo(sink.okio());
    }
}
