/* Stand-in for the image loader's AppGlideModule, which the app's GlideAppModule extends. */
package com.bumptech.glide.module;

/**
 * No applyOptions or registerComponents hooks here, unlike Glide.
 */
public abstract class AppGlideModule {
}
