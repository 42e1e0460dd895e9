/* Stand-in for the image loader's DecodeFormat option; no load uses one. */
package com.bumptech.glide.load;

/**
 * No constants here, unlike Glide's PREFER_ARGB_8888 and PREFER_RGB_565.
 */
public enum DecodeFormat {
}
