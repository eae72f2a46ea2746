// Stand-in for MVPArms' GlideAppliesOptions: lets the app set Glide's defaults before Glide starts.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public interface GlideAppliesOptions {
    void applyGlideOptions(Context context, GlideBuilder builder);
}
