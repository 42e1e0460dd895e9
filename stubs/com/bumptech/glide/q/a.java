/* Stand-in for the image loader's request options base. No load uses an option, so each setter
   only returns the options for chaining; F() (lock) does the same and clone() gives a copy. */
package com.bumptech.glide.q;

import android.graphics.Bitmap;

import com.bumptech.glide.load.m_2;
import com.bumptech.glide.load.o.j_2;

public abstract class a<T extends a<T>> implements Cloneable {
    public T a(float multiplier) {
        return self();
    }

    public T a(int width, int height) {
        return self();
    }

    public T a(com.bumptech.glide.g_2 value) {
        return self();
    }

    public T a(com.bumptech.glide.load.g_2 value) {
        return self();
    }

    public T a(m_2<Bitmap> value) {
        return self();
    }

    public T a(j_2 value) {
        return self();
    }

    public T a(a<?> other) {
        return self();
    }

    public T a(Class<?> value) {
        return self();
    }

    public T a(boolean skip) {
        return self();
    }

    public T b() {
        return self();
    }

    public T b(boolean toggle) {
        return self();
    }

    public T F() {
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
