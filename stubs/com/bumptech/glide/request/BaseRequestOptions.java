/* Stand-in for the image loader's BaseRequestOptions. No load uses an option, so each setter
   only returns the options for chaining; lock() does the same and clone() gives a copy. */
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    /**
     * Every setter here ignores its argument and returns this, while Glide records the option.
     */
    public T sizeMultiplier(float multiplier) {
        return self();
    }

    public T override(int width, int height) {
        return self();
    }

    public T priority(Priority value) {
        return self();
    }

    public T format(DecodeFormat value) {
        return self();
    }

    public T transform(Transformation<Bitmap> value) {
        return self();
    }

    public T diskCacheStrategy(DiskCacheStrategy value) {
        return self();
    }

    public T apply(BaseRequestOptions<?> other) {
        return self();
    }

    public T decode(Class<?> value) {
        return self();
    }

    public T skipMemoryCache(boolean skip) {
        return self();
    }

    public T autoClone() {
        return self();
    }

    public T useAnimationPool(boolean flag) {
        return self();
    }

    /**
     * Nothing is locked here; in Glide, changing locked options throws IllegalStateException.
     */
    public T lock() {
        return self();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T clone() {
        try {
            return (T) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
