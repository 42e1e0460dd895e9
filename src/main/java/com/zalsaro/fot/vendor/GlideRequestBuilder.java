package com.zalsaro.fot.vendor;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.m_2;
import com.bumptech.glide.q.a;

/**
 * The overrides only narrow the return type so chains stay typed as GlideRequestBuilder. All
 * behaviour stays in the superclass.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.i_2<TranscodeType> implements Cloneable {
    /**
     * This constructor is package-private; instances come from GlideRequestManager.a(Class).
     */
    GlideRequestBuilder(com.bumptech.glide.c glide, com.bumptech.glide.j_2 requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.a(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.g_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.a(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.g_2 option) {
        return (GlideRequestBuilder<TranscodeType>) super.a(option);
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequestBuilder<TranscodeType> a(m_2<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.o.j_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(a<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.q.g_2<TranscodeType> requestListener) {
        // Returns this rather than casting the superclass result, so the listener is added to this
        // builder.
        super.a(requestListener);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.a(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Object model) {
        // Like the listener overload, this returns this builder after the superclass call.
        super.a(model);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> loadString(String model) {
        // A String model goes through the superclass a overload, and this builder is returned for
        // chaining.
        super.a(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.a(skip);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(boolean toggle) {
        return (GlideRequestBuilder<TranscodeType>) super.b(toggle);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast holds because Object.clone keeps the runtime class of the copy.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }
}
