/* Stand-in for the image loader's request options base: size, priority, decode format,
   transformation, disk cache strategy, decode class and cache switches. Setters return the
   options for chaining; F() locks them (later changes throw), clone() gives an unlocked copy,
   a(other) takes over everything the other options set. */
package com.bumptech.glide.q;

import android.graphics.Bitmap;

import com.bumptech.glide.load.m_2;
import com.bumptech.glide.load.o.j_2;

public abstract class a<T extends a<T>> implements Cloneable {
    private static final int SIZE_MULTIPLIER = 1;
    private static final int OVERRIDE = 1 << 1;
    private static final int PRIORITY = 1 << 2;
    private static final int FORMAT = 1 << 3;
    private static final int TRANSFORMATION = 1 << 4;
    private static final int DISK_CACHE_STRATEGY = 1 << 5;
    private static final int RESOURCE_CLASS = 1 << 6;
    private static final int SKIP_MEMORY_CACHE = 1 << 7;
    private static final int ONLY_RETRIEVE_FROM_CACHE = 1 << 8;

    private int set;
    private boolean locked;
    protected float sizeMultiplier = 1f;
    protected int overrideWidth = -1;
    protected int overrideHeight = -1;
    protected com.bumptech.glide.g_2 priority = com.bumptech.glide.g_2.NORMAL;
    protected com.bumptech.glide.load.g_2 format = com.bumptech.glide.load.g_2.ARGB_8888;
    protected m_2<Bitmap> transformation;
    protected j_2 diskCacheStrategy = j_2.DATA;
    protected Class<?> resourceClass = Object.class;
    protected boolean skipMemoryCache;
    protected boolean onlyRetrieveFromCache;

    /** Scales the loaded image by this factor (0 to 1). */
    public T a(float multiplier) {
        if (multiplier < 0f || multiplier > 1f) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
        change(SIZE_MULTIPLIER);
        sizeMultiplier = multiplier;
        return self();
    }

    /** Loads the image to fit inside width x height pixels. */
    public T a(int width, int height) {
        change(OVERRIDE);
        overrideWidth = width;
        overrideHeight = height;
        return self();
    }

    public T a(com.bumptech.glide.g_2 value) {
        change(PRIORITY);
        priority = value;
        return self();
    }

    /** The decode format. */
    public T a(com.bumptech.glide.load.g_2 value) {
        change(FORMAT);
        format = value;
        return self();
    }

    public T a(m_2<Bitmap> value) {
        change(TRANSFORMATION);
        transformation = value;
        return self();
    }

    public T a(j_2 value) {
        change(DISK_CACHE_STRATEGY);
        diskCacheStrategy = value;
        return self();
    }

    /** Takes over every option the other options set. */
    public T a(a<?> other) {
        change(0);
        if ((other.set & SIZE_MULTIPLIER) != 0) {
            sizeMultiplier = other.sizeMultiplier;
        }
        if ((other.set & OVERRIDE) != 0) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        if ((other.set & PRIORITY) != 0) {
            priority = other.priority;
        }
        if ((other.set & FORMAT) != 0) {
            format = other.format;
        }
        if ((other.set & TRANSFORMATION) != 0) {
            transformation = other.transformation;
        }
        if ((other.set & DISK_CACHE_STRATEGY) != 0) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        if ((other.set & RESOURCE_CLASS) != 0) {
            resourceClass = other.resourceClass;
        }
        if ((other.set & SKIP_MEMORY_CACHE) != 0) {
            skipMemoryCache = other.skipMemoryCache;
        }
        if ((other.set & ONLY_RETRIEVE_FROM_CACHE) != 0) {
            onlyRetrieveFromCache = other.onlyRetrieveFromCache;
        }
        set |= other.set;
        return self();
    }

    /** The class the image is decoded to; only classes a Bitmap fits can be loaded. */
    public T a(Class<?> value) {
        change(RESOURCE_CLASS);
        resourceClass = value;
        return self();
    }

    /** Skips the memory cache when true. */
    public T a(boolean skip) {
        change(SKIP_MEMORY_CACHE);
        skipMemoryCache = skip;
        return self();
    }

    /** Removes the transformation. */
    public T b() {
        change(TRANSFORMATION);
        transformation = null;
        return self();
    }

    /** When true, the load fails unless the image is already cached. */
    public T b(boolean toggle) {
        change(ONLY_RETRIEVE_FROM_CACHE);
        onlyRetrieveFromCache = toggle;
        return self();
    }

    /** Locks these options: any later change throws IllegalStateException. */
    public T F() {
        locked = true;
        return self();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T clone() {
        try {
            a<?> copy = (a<?>) super.clone();
            copy.locked = false;
            return (T) copy;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }

    private void change(int option) {
        if (locked) {
            throw new IllegalStateException("You cannot modify locked options, consider clone()");
        }
        set |= option;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
