/*
 * Request manager that starts typed requests as GlideRequestBuilder and stores its default options
 * as GlideRequestOptions, so callers get this module's builder and option types.
 */
package com.zalsaro.fot.vendor;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Wrap foreign options so the manager always holds this module's option type
        if (!(options instanceof GlideRequestOptions)) {
            // For example, a plain RequestOptions carrying a size override is copied into a fresh
            // GlideRequestOptions through apply, which keeps its settings.
            options = new GlideRequestOptions().apply(options);
        }
        super.setRequestOptions(options);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // The superclass asBitmap builds its request through as(Bitmap.class), which returns a
        // GlideRequestBuilder here, so the cast holds.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }
}
