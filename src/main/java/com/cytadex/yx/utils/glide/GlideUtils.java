/*
 * Wraps Glide image loading into ImageViews with an optional placeholder, error image and disk
 * cache strategy, and supplies a circle-cropping transformation. Each loader builds a
 * RequestOptions, adds only the options the caller supplied, and then starts the request bound to
 * the given Context or Fragment. loadCornerIv is the loader that applies GlideCircleTransform, and
 * it sets no cache strategy.
 */
package com.cytadex.yx.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.cytadex.yx.utils.Constant;

import java.security.MessageDigest;

/**
 * 功能　: Glide加载工具处理类
 */
public class GlideUtils {

    /**
     * Passing -1 for either icon leaves that image out, and a null cacheFlag keeps Glide's default
     * disk caching.
     */
    public static void loadIv(Context mContext, Object url, ImageView iv, int loadingIcon, int errorIcon, DiskCacheStrategy cacheFlag) {
        RequestOptions options = new RequestOptions();
        if (loadingIcon != -1) {
            options.placeholder(loadingIcon);
        }
        if (errorIcon != -1) {
            options.error(errorIcon);
        }
        if (cacheFlag!=null){
            options.diskCacheStrategy(cacheFlag);
        }
        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(iv);
    }
    /**
     * When size is true, Constant.iv_small_size is appended to the string form of url, so the
     * request goes to the changed address. When size is false, the object is loaded unchanged.
     */
    public static void loadIv(Context mContext, Object url, ImageView iv, int loadingIcon, int errorIcon, DiskCacheStrategy cacheFlag, boolean size) {
        RequestOptions options = new RequestOptions();
        if (loadingIcon != -1) {
            options.placeholder(loadingIcon);
        }
        if (errorIcon != -1) {
            options.error(errorIcon);
        }
        if (cacheFlag!=null){
            options.diskCacheStrategy(cacheFlag);
        }
        Glide.with(mContext)
                .load(size ? url + Constant.iv_small_size : url)
                .apply(options)
                .into(iv);
    }

    /**
     * Handles options the same way as loadIv, but Glide.with(fragment) binds the request to the
     * fragment's lifecycle instead of a Context.
     */
    public static void loadImageViewLoding(Fragment fragment, String url, ImageView iv, int loadingIcon, int errorIcon, DiskCacheStrategy cacheFlag) {
        RequestOptions options = new RequestOptions();
        if (loadingIcon != -1) {
            options.placeholder(loadingIcon);
        }
        if (errorIcon != -1) {
            options.error(errorIcon);
        }
        if (cacheFlag!=null){
            options.diskCacheStrategy(cacheFlag);
        }

        Glide.with(fragment)
                .load(url)
                .apply(options)
                .into(iv);
    }

    public static void loadCornerIv(Context mContext, String url, ImageView iv, int loadingIcon, int errorIcon) {
        RequestOptions options = new RequestOptions();
        if (loadingIcon != -1) {
            options.placeholder(loadingIcon);
        }
        if (errorIcon != -1) {
            options.error(errorIcon);
        }
        // No disk cache strategy is set here, so Glide's default applies.
        options.transform(new GlideCircleTransform());
        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(iv);
    }

    /**
     * 圆形裁剪变换
     */
    public static class GlideCircleTransform extends BitmapTransformation {

        /**
         * outWidth and outHeight are ignored, so the output side always equals the source's
         * shorter side.
         */
        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return circleCrop(pool, toTransform);
        }


        private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // 裁剪图片
            int size = Math.min(source.getWidth(), source.getHeight());
            // Centers the square crop: a 200x100 source gives size 100, x 50 and y 0.
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // Takes a bitmap from the pool when one fits and otherwise allocates a new ARGB_8888
            // bitmap, whose alpha channel allows pixels outside the circle.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // For size 100 the circle has its center at (50, 50) and radius 50. The clamped shader
            // paints the squared image inside it, and the corners outside the circle are not
            // drawn.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        /**
         * Returns the class name as an identifier. updateDiskCacheKey below adds nothing to the
         * cache key.
         */
        public String getId() {
            return getClass().getName();
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
    }
}
