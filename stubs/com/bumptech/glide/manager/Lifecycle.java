/* Stand-in for the image loader's Lifecycle a request manager belongs to; the stand-in passes none. */
package com.bumptech.glide.manager;

/**
 * No addListener or removeListener here, unlike Glide's Lifecycle.
 */
public interface Lifecycle {
}
