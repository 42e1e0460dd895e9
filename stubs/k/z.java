/* Stand-in for the HTTP client's request: wraps okhttp3.Request. */
package k;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class z {
    final Request request;

    z(Request request) {
        this.request = request;
    }

    /** The URL. */
    public HttpUrl h() {
        return request.url();
    }

    /** The headers. */
    public s d() {
        return new s(request.headers());
    }

    /** The body, or null (as for GET). */
    public a0 a() {
        return request.body() == null ? null : new a0(request.body());
    }

    /** A builder starting from this request. */
    public a g() {
        return new a(request.newBuilder());
    }

    public static final class a {
        private final Request.Builder builder;

        a(Request.Builder builder) {
            this.builder = builder;
        }

        /** Sets a header. */
        public a a(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public z a() {
            return new z(builder.build());
        }
    }
}
