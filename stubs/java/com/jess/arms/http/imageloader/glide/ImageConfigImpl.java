// Stand-in for MVPArms' ImageConfigImpl: what to load into which ImageView, or which ImageViews to clear.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/**
 * Holds only the url, target view, error image and views to clear; MVPArms' ImageConfigImpl
 * extends ImageConfig and also carries options such as a placeholder, cache strategy and
 * transformations.
 */
public class ImageConfigImpl {
    private final String url;
    private final ImageView imageView;
    private final int errorPic;
    private final ImageView[] imageViews;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.errorPic = builder.errorPic;
        this.imageViews = builder.imageViews;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int errorPic;
        private ImageView[] imageViews;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
