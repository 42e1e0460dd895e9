/* Stand-in for the image loader's lifecycle a request manager belongs to; the stand-in passes none. */
package com.bumptech.glide.n;

public interface h_2 {
}
