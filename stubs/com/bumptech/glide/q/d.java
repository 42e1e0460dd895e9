/* Stand-in for the image loader's future target: what submit() returns and the listener is given. */
package com.bumptech.glide.q;

import com.bumptech.glide.request.target.Target;

public final class d<R> implements Target<R> {
}
