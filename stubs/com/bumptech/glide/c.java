/* Stand-in for the image loader's entry point (Glide): d(context) gives the application's
   request manager. Holds what loads share: a worker pool that starts waiting loads by priority, a
   memory cache of decoded bitmaps, a disk cache of fetched bytes and the main-thread handler. */
package com.bumptech.glide;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class c {
    private static c instance;

    private final Context context;
    private final j_2 requestManager;
    private final com.bumptech.glide.q.h_2 defaultOptions = new com.bumptech.glide.q.h_2();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicLong sequence = new AtomicLong();
    private final ThreadPoolExecutor executor;
    private final LruCache<String, Bitmap> memoryCache;
    private final File diskCacheDir;

    private c(Context context) {
        this.context = context;
        this.executor = new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<>(),
                runnable -> {
                    Thread thread = new Thread(runnable, "image-loader");
                    thread.setDaemon(true);
                    return thread;
                });
        this.executor.allowCoreThreadTimeOut(true);
        int maxBytes = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
        this.memoryCache = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
        this.diskCacheDir = new File(context.getCacheDir(), "image_manager_disk_cache");
        com.bumptech.glide.n.h_2 lifecycle = new com.bumptech.glide.n.h_2() {
        };
        com.bumptech.glide.n.m_2 treeNode = new com.bumptech.glide.n.m_2() {
        };
        com.bumptech.glide.o.a module = findModule(context);
        this.requestManager = module != null
                ? module.a(this, lifecycle, treeNode, context)
                : new j_2(this, lifecycle, treeNode, context);
    }

    /** The request manager for this context (the application's). */
    public static j_2 d(Context context) {
        return get(context).requestManager;
    }

    private static synchronized c get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new c(app);
        }
        return instance;
    }

    private static com.bumptech.glide.o.a findModule(Context context) {
        try {
            Class<?> type = Class.forName(context.getPackageName() + ".GlideAppModule");
            return (com.bumptech.glide.o.a) type.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException ex) {
            return null;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Can't make the app's GlideAppModule", ex);
        }
    }

    com.bumptech.glide.q.h_2 defaultOptions() {
        return defaultOptions;
    }

    void execute(g_2 priority, Runnable work) {
        executor.execute(new Job(priority, sequence.getAndIncrement(), work));
    }

    void postToMain(Runnable work) {
        mainHandler.post(work);
    }

    Bitmap getCached(String key) {
        return memoryCache.get(key);
    }

    void putCached(String key, Bitmap bitmap) {
        memoryCache.put(key, bitmap);
    }

    synchronized byte[] getDiskData(String key) {
        File file = diskFile(key);
        try {
            return file.exists() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException ex) {
            return null;
        }
    }

    synchronized void putDiskData(String key, byte[] data) {
        try {
            diskCacheDir.mkdirs();
            Files.write(diskFile(key).toPath(), data);
        } catch (IOException ex) {
            // a failed cache write only loses the cached copy
        }
    }

    private File diskFile(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(diskCacheDir, String.format("%064x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException ex) {
            throw new AssertionError(ex);
        }
    }

    private static final class Job implements Runnable, Comparable<Job> {
        private final g_2 priority;
        private final long order;
        private final Runnable work;

        Job(g_2 priority, long order, Runnable work) {
            this.priority = priority;
            this.order = order;
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
        }

        @Override
        public int compareTo(Job other) {
            int byPriority = priority.compareTo(other.priority);
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }
    }
}
