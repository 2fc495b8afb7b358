/*
 * Subclasses Glide's AppGlideModule and overrides nothing, so Glide's defaults stand.
 */
package com.kt.goodies.config;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {}
