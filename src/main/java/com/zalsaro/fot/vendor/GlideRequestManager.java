package com.zalsaro.fot.vendor;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.n.m_2;

/**
 * Requests and options built through this manager come back as this module's builder and options
 * types.
 */
public class GlideRequestManager extends com.bumptech.glide.j_2 {
    public GlideRequestManager(com.bumptech.glide.c glide, com.bumptech.glide.n.h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        // Every typed request is built as a GlideRequestBuilder, so the builder's narrowed return
        // types apply to it.
        return new GlideRequestBuilder<>(b, this, resourceClass, c);
    }

    @Override
    protected void a(com.bumptech.glide.q.h_2 options) {
        // Wrap foreign options so the manager always holds this module's option type
        if (!(options instanceof GlideRequestOptions)) {
            options = new GlideRequestOptions().a(options);
        }
        super.a(options);
    }

    @Override
    public GlideRequestBuilder<Bitmap> e() {
        return (GlideRequestBuilder<Bitmap>) super.e();
    }
}
