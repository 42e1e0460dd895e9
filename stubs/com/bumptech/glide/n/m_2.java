/* Stand-in for the image loader's request-manager tree node; the stand-in passes none. */
package com.bumptech.glide.n;

public interface m_2 {
}
