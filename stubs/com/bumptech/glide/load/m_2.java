/* Stand-in for the image loader's transformation; no load uses one. */
package com.bumptech.glide.load;

public interface m_2<T> {
}
