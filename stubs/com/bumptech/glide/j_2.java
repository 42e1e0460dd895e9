/* Stand-in for the image loader's request manager: makes request builders (a(Class), e() for
   bitmaps). */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.n.h_2;
import com.bumptech.glide.n.m_2;

public class j_2 {
    protected final c b;
    protected final Context c;

    public j_2(c glide, h_2 lifecycle, m_2 treeNode, Context context) {
        this.b = glide;
        this.c = context;
    }

    /** A request builder whose result is of the given class. */
    public <ResourceType> i_2<ResourceType> a(Class<ResourceType> resourceClass) {
        return new i_2<>(b, this, resourceClass, c);
    }

    /** Sets the default request options; no load uses options. */
    protected void a(com.bumptech.glide.q.h_2 requestOptions) {
    }

    /** A request builder that loads a Bitmap. */
    public i_2<Bitmap> e() {
        return a(Bitmap.class);
    }

    public i_2<Bitmap> asBitmap() {
        return e();
    }
}
