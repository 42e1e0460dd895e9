/* Stand-in for the image loader's app module base, which the app's GlideAppModule extends. */
package com.bumptech.glide.o;

public abstract class a {
}
