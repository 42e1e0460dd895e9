/* Stand-in for the image loader's RequestManager: makes request builders (as(Class), asBitmap()
   for bitmaps). */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    protected final Glide glide;
    protected final Context context;

    /**
     * This stub ignores lifecycle and treeNode; Glide registers the manager with the lifecycle to
     * pause and resume requests.
     */
    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        this.glide = glide;
        this.context = context;
    }

    /** A request builder whose result is of the given class. */
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new RequestBuilder<>(glide, this, resourceClass, context);
    }

    /** Sets the default request options; no load uses options. */
    protected void setRequestOptions(RequestOptions requestOptions) {
    }

    /** A request builder that loads a Bitmap. */
    public RequestBuilder<Bitmap> asBitmap() {
        return as(Bitmap.class);
    }
}
