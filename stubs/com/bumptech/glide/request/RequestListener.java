/* Stand-in for the image loader's RequestListener, the public name of the listener type q.g_2. */
package com.bumptech.glide.request;

import com.bumptech.glide.q.g_2;

public interface RequestListener<R> extends g_2<R> {
}
