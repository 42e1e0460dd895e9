/* Stand-in for the image loader's Transformation; no load uses one. */
package com.bumptech.glide.load;

/**
 * Declares no transform method here, unlike Glide's Transformation.
 */
public interface Transformation<T> {
}
