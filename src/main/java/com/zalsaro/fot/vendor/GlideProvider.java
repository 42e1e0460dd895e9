/*
 * Returns Glide's request manager for a context, cast to GlideRequestManager; the cast throws
 * ClassCastException unless Glide was set up to build that type.
 */
package com.zalsaro.fot.vendor;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideProvider {
    public static GlideRequestManager getGlideRequests(Context ctx) {
        return (GlideRequestManager) Glide.with(ctx);
    }
}
