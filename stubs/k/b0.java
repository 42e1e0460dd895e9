/* Stand-in for the HTTP client's response: wraps okhttp3.Response. */
package k;

import okhttp3.Response;

public final class b0 {
    final Response response;

    b0(Response response) {
        this.response = response;
    }

    /** The body, or null. */
    public c0 a() {
        return response.body() == null ? null : new c0(response.body());
    }

    /** The request that brought this response. */
    public z v() {
        return new z(response.request());
    }

    /** The headers. */
    public s n() {
        return new s(response.headers());
    }

    /** A builder starting from this response. */
    public a r() {
        return new a(response.newBuilder());
    }

    public static final class a {
        private final Response.Builder builder;

        a(Response.Builder builder) {
            this.builder = builder;
        }

        /** Sets the body. */
        public a a(c0 body) {
            builder.body(body.body);
            return this;
        }

        public b0 a() {
            return new b0(builder.build());
        }
    }
}
