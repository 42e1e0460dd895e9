/* Stand-in for the image loader's disk cache strategy; the stand-in caches nothing. */
package com.bumptech.glide.load.o;

public enum j_2 {
}
