/* Stand-in for the image loader's request manager: makes request builders (a(Class), e() for
   bitmaps) that start from the manager's default options. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.n.h_2;
import com.bumptech.glide.n.m_2;

public class j_2 {
    protected final c b;
    protected final Context c;
    private final h_2 lifecycle;
    private final m_2 treeNode;
    private com.bumptech.glide.q.h_2 options;

    public j_2(c glide, h_2 lifecycle, m_2 treeNode, Context context) {
        this.b = glide;
        this.c = context;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        a(glide.defaultOptions());
    }

    /** A request builder whose result is of the given class. */
    public <ResourceType> i_2<ResourceType> a(Class<ResourceType> resourceClass) {
        return new i_2<>(b, this, resourceClass, c);
    }

    /** Sets the default options of the requests made from now on (a locked copy is kept). */
    protected void a(com.bumptech.glide.q.h_2 requestOptions) {
        this.options = requestOptions.clone().F();
    }

    com.bumptech.glide.q.h_2 options() {
        return options;
    }

    /** A request builder that loads a Bitmap. */
    public i_2<Bitmap> e() {
        return a(Bitmap.class);
    }

    public i_2<Bitmap> asBitmap() {
        return e();
    }
}
