/* Stand-in for the image loader's FutureTarget: what submit() returns and the listener is given. */
package com.bumptech.glide.request;

import com.bumptech.glide.request.target.Target;

/**
 * A final class with no Future methods here, while Glide's is an interface extending Future and
 * Target.
 */
public final class FutureTarget<R> implements Target<R> {
}
