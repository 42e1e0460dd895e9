/* Stand-in for the image loader's transformation: a(resource, width, height) returns the changed resource for the target size. */
package com.bumptech.glide.load;

public interface m_2<T> {
    T a(T resource, int outWidth, int outHeight);
}
