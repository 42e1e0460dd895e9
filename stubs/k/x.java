/* Stand-in for the HTTP client: wraps an okhttp3.OkHttpClient built with the project's interceptors. */
package k;

import java.io.IOException;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class x {
    private final OkHttpClient client;

    x(OkHttpClient client) {
        this.client = client;
    }

    /** The okhttp client underneath, for the REST client. */
    public OkHttpClient okHttp() {
        return client;
    }

    /** Hands an okhttp chain to one of the project's interceptors. */
    private static Interceptor adapt(final u interceptor) {
        return chain -> interceptor.a(new u.a() {
            @Override
            public z h() {
                return new z(chain.request());
            }

            @Override
            public b0 a(z request) throws IOException {
                return new b0(chain.proceed(request.request));
            }

            @Override
            public Connection a() {
                return chain.connection();
            }
        }).response;
    }

    public static final class a {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** Adds an application interceptor (runs once per call). */
        public a a(u interceptor) {
            builder.addInterceptor(adapt(interceptor));
            return this;
        }

        /** Adds a network interceptor (runs for each request sent on the network). */
        public a b(u interceptor) {
            builder.addNetworkInterceptor(adapt(interceptor));
            return this;
        }

        public x a() {
            return new x(builder.build());
        }
    }
}
