/*
 * Extends AppGlideModule without overriding anything, so Glide's default configuration applies.
 */
package com.cg004.dgsiptvar;

import com.bumptech.glide.module.AppGlideModule;

public final class GlideModuleImpl extends AppGlideModule {
    private static String[] glideKeys;
}
