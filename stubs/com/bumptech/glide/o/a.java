/* Stand-in for the image loader's app module base. The app's module is the class
   <application package>.GlideAppModule; it makes the app's request manager, which is the class
   GlideRequestManager beside the module when that exists (the generated-style classes live
   together), else a plain j_2. */
package com.bumptech.glide.o;

import android.content.Context;

import com.bumptech.glide.c;
import com.bumptech.glide.j_2;
import com.bumptech.glide.n.h_2;
import com.bumptech.glide.n.m_2;

public abstract class a {
    /** The request manager of the application. */
    public j_2 a(c glide, h_2 lifecycle, m_2 treeNode, Context context) {
        String name = getClass().getPackage().getName() + ".GlideRequestManager";
        try {
            Class<? extends j_2> type = Class.forName(name).asSubclass(j_2.class);
            return type.getConstructor(c.class, h_2.class, m_2.class, Context.class)
                    .newInstance(glide, lifecycle, treeNode, context);
        } catch (ClassNotFoundException ex) {
            return new j_2(glide, lifecycle, treeNode, context);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Can't make " + name, ex);
        }
    }
}
