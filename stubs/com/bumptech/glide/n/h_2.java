/* Stand-in for the image loader's lifecycle a request manager belongs to; the stand-in only has the application's, which never stops. */
package com.bumptech.glide.n;

public interface h_2 {
}
