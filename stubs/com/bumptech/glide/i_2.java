/* Stand-in for the image loader's request builder: a(model)/load(url) sets what to load,
   a(listener)/listener(...) adds listeners, submit() starts the load on a worker thread and
   returns a future target. A load takes the bitmap from the memory cache, else the fetched bytes
   from the disk cache, else fetches the model (http(s) URL, content/file/resource Uri, File),
   decodes it with BitmapFactory, fits it to the requested size and applies the transformation.
   Listeners hear the outcome on the main thread; a failure comes as a GlideException. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.q.d;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class i_2<TranscodeType> extends com.bumptech.glide.q.a<i_2<TranscodeType>> implements Cloneable {
    private final c glide;
    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    private Object model;
    private List<com.bumptech.glide.q.g_2<TranscodeType>> listeners = new ArrayList<>();

    protected i_2(c glide, j_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.context = context;
        this.transcodeClass = transcodeClass;
        a(requestManager.options());
    }

    /** What to load: a URL string, Uri, URL or File. */
    public i_2<TranscodeType> a(Object source) {
        this.model = source;
        return this;
    }

    public i_2<TranscodeType> load(String url) {
        return a((Object) url);
    }

    /** Adds a listener. */
    public i_2<TranscodeType> a(com.bumptech.glide.q.g_2<TranscodeType> listener) {
        listeners.add(listener);
        return this;
    }

    public i_2<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return a(listener);
    }

    /** Starts the load; the returned target completes with the result. */
    public d<TranscodeType> submit() {
        i_2<TranscodeType> request = clone();
        d<TranscodeType> target = new d<>();
        glide.execute(request.priority, () -> request.run(target));
        return target;
    }

    @Override
    public i_2<TranscodeType> clone() {
        i_2<TranscodeType> copy = super.clone();
        copy.listeners = new ArrayList<>(listeners);
        return copy;
    }

    private void run(d<TranscodeType> target) {
        TranscodeType resource;
        DataSource[] source = new DataSource[1];
        try {
            resource = load(source);
        } catch (GlideException ex) {
            glide.postToMain(() -> {
                for (com.bumptech.glide.q.g_2<TranscodeType> listener : listeners) {
                    listener.onLoadFailed(ex, model, target, true);
                }
            });
            target.onLoadFailed(ex);
            return;
        }
        // the listeners are queued on the main thread before the target completes, so a thread
        // that waited on the target finds them queued
        glide.postToMain(() -> {
            if (!target.isCancelled()) {
                for (com.bumptech.glide.q.g_2<TranscodeType> listener : listeners) {
                    listener.onResourceReady(resource, model, target, source[0], true);
                }
            }
        });
        target.onResourceReady(resource);
    }

    private TranscodeType load(DataSource[] source) throws GlideException {
        if (model == null) {
            throw new GlideException("Received null model");
        }
        if (!resourceClass.isAssignableFrom(Bitmap.class)) {
            throw new GlideException("Can't decode to " + resourceClass.getName());
        }
        String key = model + "|" + overrideWidth + "x" + overrideHeight + "|" + sizeMultiplier + "|"
                + format + "|" + transformation;
        Bitmap bitmap = skipMemoryCache ? null : glide.getCached(key);
        source[0] = DataSource.MEMORY_CACHE;
        if (bitmap == null) {
            String dataKey = String.valueOf(model);
            byte[] data = diskCacheStrategy.cachesData ? glide.getDiskData(dataKey) : null;
            source[0] = DataSource.DATA_DISK_CACHE;
            if (data == null) {
                if (onlyRetrieveFromCache) {
                    throw new GlideException("Not in cache and onlyRetrieveFromCache is set: " + model);
                }
                data = fetch(source);
                if (source[0] == DataSource.REMOTE && diskCacheStrategy.cachesData) {
                    glide.putDiskData(dataKey, data);
                }
            }
            bitmap = decode(data);
            if (!skipMemoryCache) {
                glide.putCached(key, bitmap);
            }
        }
        return transcode(bitmap);
    }

    private byte[] fetch(DataSource[] source) throws GlideException {
        try {
            if (model instanceof URL || isHttp(model)) {
                source[0] = DataSource.REMOTE;
                return fetchUrl(model instanceof URL ? (URL) model : new URL(model.toString()));
            }
            source[0] = DataSource.LOCAL;
            if (model instanceof File) {
                return Files.readAllBytes(((File) model).toPath());
            }
            if (model instanceof Uri || model instanceof String) {
                Uri uri = model instanceof Uri ? (Uri) model : Uri.parse((String) model);
                if (uri.getScheme() == null) {
                    return Files.readAllBytes(new File(model.toString()).toPath());
                }
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    if (in == null) {
                        throw new IOException("No data for " + uri);
                    }
                    return in.readAllBytes();
                }
            }
        } catch (IOException ex) {
            throw new GlideException("Failed to load " + model, ex);
        }
        throw new GlideException("Can't load a model of type " + model.getClass().getName());
    }

    private static boolean isHttp(Object source) {
        if (!(source instanceof String || source instanceof Uri)) {
            return false;
        }
        String text = source.toString();
        return text.startsWith("http://") || text.startsWith("https://");
    }

    private static byte[] fetchUrl(URL url) throws IOException, GlideException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(2500);
        connection.setReadTimeout(2500);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new GlideException("Http request failed, status code: " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }

    private Bitmap decode(byte[] data) throws GlideException {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPreferredConfig = format.config;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        if (bitmap == null) {
            throw new GlideException("Failed to decode image from " + model);
        }
        // fit inside the requested size (keeping the aspect ratio), then apply the multiplier
        float scale = sizeMultiplier;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (overrideWidth > 0 && overrideHeight > 0) {
            scale *= Math.min(overrideWidth / (float) width, overrideHeight / (float) height);
        }
        if (scale != 1f) {
            int scaledWidth = Math.max(1, Math.round(width * scale));
            int scaledHeight = Math.max(1, Math.round(height * scale));
            bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        }
        if (transformation != null) {
            int outWidth = overrideWidth > 0 ? Math.round(overrideWidth * sizeMultiplier) : bitmap.getWidth();
            int outHeight = overrideHeight > 0 ? Math.round(overrideHeight * sizeMultiplier) : bitmap.getHeight();
            bitmap = transformation.a(bitmap, outWidth, outHeight);
        }
        return bitmap;
    }

    private TranscodeType transcode(Bitmap bitmap) throws GlideException {
        if (transcodeClass.isAssignableFrom(Bitmap.class)) {
            return transcodeClass.cast(bitmap);
        }
        if (transcodeClass.isAssignableFrom(BitmapDrawable.class)) {
            return transcodeClass.cast(new BitmapDrawable(context.getResources(), bitmap));
        }
        throw new GlideException("Can't load as " + transcodeClass.getName());
    }
}
