/* Stand-in for the REST client's response: status, headers and the converted body or the error body. */
package m;

import k.c0;
import k.s;

import okhttp3.Response;

public final class t<T> {
    private final Response raw;
    private final T body;
    private final c0 errorBody;

    t(Response raw, T body, c0 errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }

    /** The converted body of a successful answer, else null. */
    public T a() {
        return body;
    }

    /** The HTTP status code. */
    public int b() {
        return raw.code();
    }

    /** The body of an unsuccessful answer, else null. */
    public c0 c() {
        return errorBody;
    }

    /** The response headers. */
    public s d() {
        return new s(raw.headers());
    }

    /** True for a 2xx status. */
    public boolean e() {
        return raw.isSuccessful();
    }
}
