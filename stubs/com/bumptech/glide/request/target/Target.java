/* Stand-in for the image loader's Target: where a request's result goes. */
package com.bumptech.glide.request.target;

import com.bumptech.glide.load.engine.GlideException;

public interface Target<R> {
    void onResourceReady(R resource);

    void onLoadFailed(GlideException e);
}
