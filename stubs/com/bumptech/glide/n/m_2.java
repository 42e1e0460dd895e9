/* Stand-in for the image loader's request-manager tree node; the stand-in only has the application's, which has no children. */
package com.bumptech.glide.n;

public interface m_2 {
}
