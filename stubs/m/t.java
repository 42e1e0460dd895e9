/* Stand-in for the REST client's response: status, headers and the converted body or the error body. */
package m;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class t<T> {
    private final Response raw;
    private final T body;
    private final ResponseBody errorBody;

    t(Response raw, T body, ResponseBody errorBody) {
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
    public ResponseBody c() {
        return errorBody;
    }

    /** The response headers. */
    public Headers d() {
        return raw.headers();
    }

    /** True for a 2xx status. */
    public boolean e() {
        return raw.isSuccessful();
    }
}
