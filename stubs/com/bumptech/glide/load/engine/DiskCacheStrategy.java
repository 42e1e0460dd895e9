/* Stand-in for the image loader's DiskCacheStrategy; the stand-in caches nothing. */
package com.bumptech.glide.load.engine;

/**
 * No strategies here, unlike Glide's ALL, NONE, DATA, RESOURCE and AUTOMATIC.
 */
public abstract class DiskCacheStrategy {
}
