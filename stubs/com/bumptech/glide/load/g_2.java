/* Stand-in for the image loader's decode format option; no load uses one. */
package com.bumptech.glide.load;

public enum g_2 {
}
