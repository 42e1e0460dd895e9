package com.zalsaro.fot.vendor;

import android.graphics.Bitmap;

import com.bumptech.glide.load.m_2;
import com.bumptech.glide.q.a;

/**
 * Each override calls the superclass and casts the result back, so chained calls keep the
 * GlideRequestOptions type. The casts hold only while the superclass returns this object or an
 * instance of this class.
 */
public final class GlideRequestOptions extends com.bumptech.glide.q.h_2 implements Cloneable {
    @Override
    public GlideRequestOptions F() {
        // The superclass return value is dropped and this object is returned, so no cast is needed
        // here.
        super.F();
        return this;
    }

    @Override
    public GlideRequestOptions a(float sizeMultiplier) {
        return (GlideRequestOptions) super.a(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions a(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.g_2 priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.load.g_2 option) {
        return (GlideRequestOptions) super.a(option);
    }

    @Override
    public GlideRequestOptions a(m_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.load.o.j_2 strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    public GlideRequestOptions a(a<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public GlideRequestOptions a(Class<?> resourceClass) {
        return (GlideRequestOptions) super.a(resourceClass);
    }

    @Override
    public GlideRequestOptions a(boolean skip) {
        return (GlideRequestOptions) super.a(skip);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions b(boolean toggle) {
        return (GlideRequestOptions) super.b(toggle);
    }

    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }
}
