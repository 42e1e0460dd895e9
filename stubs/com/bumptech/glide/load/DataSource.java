/* Stand-in for the image loader's DataSource: where a loaded image came from. */
package com.bumptech.glide.load;

/**
 * Only REMOTE here; Glide also has local and cache sources.
 */
public enum DataSource {
    REMOTE
}
