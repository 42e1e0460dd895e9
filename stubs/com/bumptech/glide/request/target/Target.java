/* Stand-in for the image loader's Target: where a request's result goes. */
package com.bumptech.glide.request.target;

/**
 * No callbacks such as onResourceReady or getSize here, unlike Glide.
 */
public interface Target<R> {
}
