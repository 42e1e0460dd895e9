/*
 * Stand-in for the REST client's call: one HTTP request through okhttp, its answer converted
 * off the main thread and handed to the callback on the Android main thread.
 */
package m;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class d_2<T> {
    private final Call call;
    private final m.z.a.a converter;
    private final Type type;

    d_2(Call call, m.z.a.a converter, Type type) {
        this.call = call;
        this.converter = converter;
        this.type = type;
    }

    /** Sends the request in the background; the callback runs on the main thread. */
    public void a(final f_2<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                post(() -> callback.a(d_2.this, e));
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call c, Response raw) {
                final t<T> response;
                try (ResponseBody body = raw.body()) {
                    if (raw.isSuccessful()) {
                        response = new t<>(raw, (T) converter.fromJson(body.string(), type), null);
                    } else {
                        response = new t<>(raw, null, ResponseBody.create(body.contentType(), body.bytes()));
                    }
                } catch (IOException | RuntimeException e) {
                    post(() -> callback.a(d_2.this, e));
                    return;
                }
                post(() -> callback.a(d_2.this, response));
            }
        });
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
