/* Stand-in for the image loader's disk cache strategy: NONE keeps nothing on disk, DATA keeps the fetched bytes of remote images. */
package com.bumptech.glide.load.o;

public enum j_2 {
    NONE(false),
    DATA(true);

    public final boolean cachesData;

    j_2(boolean cachesData) {
        this.cachesData = cachesData;
    }
}
