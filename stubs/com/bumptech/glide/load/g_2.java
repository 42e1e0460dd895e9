/* Stand-in for the image loader's decode format option: the Bitmap.Config images are decoded to. */
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public enum g_2 {
    ARGB_8888(Bitmap.Config.ARGB_8888),
    RGB_565(Bitmap.Config.RGB_565);

    public final Bitmap.Config config;

    g_2(Bitmap.Config config) {
        this.config = config;
    }
}
