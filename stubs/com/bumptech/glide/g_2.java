/* Stand-in for the image loader's request priority; no load uses one. */
package com.bumptech.glide;

public enum g_2 {
}
