/*
 * Supplies the default options for every image request built through the Glide builder it is
 * handed.
 */
package com.cytadex.yx.app;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;
import com.jess.arms.http.imageloader.glide.GlideOptions;

public class GlideOptionsConfig implements GlideAppliesOptions {
    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        // Requests are centre-cropped, high priority and never read from or written to the disk
        // cache; each request can still override these defaults.
        builder.setDefaultRequestOptions(
                new GlideOptions()
                        .centerCrop()
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //取消磁盘缓存
        );
    }
}
