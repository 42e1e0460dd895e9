/* Stand-in for the image loader's RequestBuilder: load(model) sets the URL to load, listener(...)
   sets the listener, submit() fetches the URL on a new thread and decodes it with BitmapFactory.
   The listener hears the outcome on the main thread: the bitmap, or a GlideException when the
   fetch or the decode fails. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> implements Cloneable {
    private final Class<TranscodeType> transcodeClass;
    private Object model;
    private RequestListener<TranscodeType> listener;

    protected RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // The glide, requestManager and context arguments are ignored; only the transcode class is
        // kept.
        this.transcodeClass = transcodeClass;
    }

    /** What to load: the URL. */
    public RequestBuilder<TranscodeType> load(Object source) {
        this.model = source;
        return this;
    }

    public RequestBuilder<TranscodeType> load(String url) {
        return load((Object) url);
    }

    /** Sets the listener. */
    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the load; the listener hears the outcome on the main thread. */
    public FutureTarget<TranscodeType> submit() {
        Object url = model;
        RequestListener<TranscodeType> heard = listener;
        FutureTarget<TranscodeType> target = new FutureTarget<>();
        Handler main = new Handler(Looper.getMainLooper());
        // Each submit starts its own thread with no cache; Glide runs loads on shared executors
        // and caches results.
        new Thread(() -> {
            try {
                Bitmap bitmap = fetch(url);
                // Callbacks are posted to the main thread; Glide's submit calls listeners on its
                // background thread.
                main.post(() -> heard.onResourceReady(transcodeClass.cast(bitmap), url, target, DataSource.REMOTE, true));
            } catch (GlideException ex) {
                main.post(() -> heard.onLoadFailed(ex, url, target, true));
            }
        }, "image-loader").start();
        return target;
    }

    private static Bitmap fetch(Object url) throws GlideException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(String.valueOf(url)).openConnection();
            connection.setConnectTimeout(2500);
            connection.setReadTimeout(2500);
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new GlideException("Failed to decode image from " + url);
                }
                return bitmap;
            } finally {
                connection.disconnect();
            }
        } catch (IOException ex) {
            throw new GlideException("Failed to load " + url, ex);
        }
    }
}
