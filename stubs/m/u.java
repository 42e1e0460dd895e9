/*
 * Stand-in for the REST client: builds an implementation of an annotated interface (GET/POST
 * path, path, query and body parameters) through java.lang.reflect.Proxy, sending real HTTP
 * through an okhttp3.OkHttpClient.
 */
package m;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import m.a0.e_2;
import m.a0.l_2;
import m.a0.p;
import m.a0.q;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class u {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final HttpUrl baseUrl;
    private final OkHttpClient client;
    private final m.z.a.a converter;

    private u(HttpUrl baseUrl, OkHttpClient client, m.z.a.a converter) {
        this.baseUrl = baseUrl;
        this.client = client;
        this.converter = converter;
    }

    /** An implementation of the service interface whose methods return d_2 calls. */
    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return call(method, args);
                });
    }

    private d_2<?> call(Method method, Object[] args) {
        String verb;
        String path;
        if (method.isAnnotationPresent(l_2.class)) {
            verb = "POST";
            path = method.getAnnotation(l_2.class).value();
        } else {
            verb = "GET";
            path = method.getAnnotation(e_2.class).value();
        }
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof p) {
                    String value = URLEncoder.encode(String.valueOf(args[i]), StandardCharsets.UTF_8)
                            .replace("+", "%20");
                    path = path.replace("{" + ((p) annotation).value() + "}", value);
                }
            }
        }
        HttpUrl.Builder url = baseUrl.newBuilder(path);
        RequestBody body = null;
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof q && args[i] != null) {
                    url.addQueryParameter(((q) annotation).value(), String.valueOf(args[i]));
                } else if (annotation instanceof m.a0.a) {
                    body = RequestBody.create(converter.toJson(args[i]), JSON);
                }
            }
        }
        Request request = new Request.Builder().url(url.build()).method(verb, body).build();
        Type responseType =
                ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new d_2<>(client.newCall(request), converter, responseType);
    }

    public static final class b {
        private String baseUrl;
        private OkHttpClient client;
        private m.z.a.a converter;

        /** The base URL all paths resolve against. */
        public b a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** The HTTP client that sends the requests. */
        public b a(OkHttpClient client) {
            this.client = client;
            return this;
        }

        /** The converter for request and response bodies. */
        public b a(m.z.a.a converter) {
            this.converter = converter;
            return this;
        }

        public u a() {
            return new u(HttpUrl.get(baseUrl), client, converter);
        }
    }
}
