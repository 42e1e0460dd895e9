/* Stand-in for the image loader's entry point (Glide): d(context) gives the application's
   request manager, the app's GlideRequestManager (the class of that name in the application's
   package, beside its GlideAppModule). */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.n.h_2;
import com.bumptech.glide.n.m_2;

public final class c {
    private c() {
    }

    /** The request manager for this context (the application's). */
    public static j_2 d(Context context) {
        Context app = context.getApplicationContext();
        String name = app.getPackageName() + ".GlideRequestManager";
        try {
            return Class.forName(name).asSubclass(j_2.class)
                    .getConstructor(c.class, h_2.class, m_2.class, Context.class)
                    .newInstance(new c(), null, null, app);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Can't make " + name, ex);
        }
    }
}
