// Stand-in for MVPArms' ImageLoader: loads and clears images with Glide as an ImageConfigImpl describes.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageLoader {
    @Inject
    public ImageLoader() {
    }

    public void loadImage(Context context, ImageConfigImpl config) {
        // Only the URL, the error image and the target view are used here, whereas MVPArms hands
        // the config to its Glide strategy, which also applies placeholder, cache and transform
        // options.
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl());
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }

    public void clear(Context context, ImageConfigImpl config) {
        if (config.getImageViews() == null) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        for (ImageView imageView : config.getImageViews()) {
            requestManager.clear(imageView);
        }
    }
}
