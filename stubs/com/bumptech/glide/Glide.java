/* Stand-in for the image loader's entry point (Glide): with(context) gives the application's
   request manager, the app's GlideRequestManager (the class of that name in the application's
   package, beside its GlideAppModule). */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class Glide {
    private Glide() {
    }

    /** The request manager for this context (the application's). */
    public static RequestManager with(Context context) {
        // Always a new, application-scoped manager; Glide reuses managers tied to an activity's or
        // fragment's lifecycle.
        Context app = context.getApplicationContext();
        String name = app.getPackageName() + ".GlideRequestManager";
        try {
            return Class.forName(name).asSubclass(RequestManager.class)
                    .getConstructor(Glide.class, Lifecycle.class, RequestManagerTreeNode.class, Context.class)
                    .newInstance(new Glide(), null, null, app);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Can't make " + name, ex);
        }
    }
}
