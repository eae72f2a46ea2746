package com.cytadex.yx.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Static helpers that load a path into an ImageView through Glide. Every option is optional: -1
 * for a drawable id or null for the cache strategy leaves Glide's default.
 */
public class GlideUtils {

    /**
     * 加载缓存策略第一次加载显示 loadingIv 在加载图片失败时 显示 errorIv
     *
     * @param path         加载网络 图片 地址
     * @param mIv          显示图片控件
     * @param lodingIv     加载过程中缓存和网络 没有加载不是的时候显示 loadingIv
     * @param errorIv      加载图片失败时  显示errorIv
     * @param cacheStrategy 加载启用缓存策略
     */
    public static void loadImageViewLoding(Context mContext, Object path, ImageView mIv, int lodingIv, int errorIv, DiskCacheStrategy cacheStrategy) {
        RequestOptions options = new RequestOptions();
        // -1 means no placeholder. Any other value is passed to Glide as a drawable resource id.
        if (lodingIv != -1) {
            options.placeholder(lodingIv);
        }
        if (errorIv != -1) {
            options.error(errorIv);

        }
        // A null strategy keeps Glide's default disk caching.
        if (cacheStrategy != null) {
            options.diskCacheStrategy(cacheStrategy);
        }
        // The request follows the lifecycle Glide takes from mContext.
        Glide.with(mContext).load(path).apply(options).into(mIv);
    }
    /**
     * 加载缓存策略第一次加载显示 loadingIv 在加载图片失败时 显示 errorIv
     *
     * @param path         加载网络 图片 地址
     * @param mIv          显示图片控件
     * @param lodingIv     加载过程中缓存和网络 没有加载不是的时候显示 loadingIv
     * @param errorIv      加载图片失败时  显示errorIv
     * @param cacheStrategy 加载启用缓存策略
     * @param isSmall 加载小图
     */
    public static void loadImageViewLoding(Context mContext, Object path, ImageView mIv, int lodingIv, int errorIv, DiskCacheStrategy cacheStrategy, boolean isSmall) {
        RequestOptions options = new RequestOptions();
        if (lodingIv != -1) {
            options.placeholder(lodingIv);
        }
        if (errorIv != -1) {
            options.error(errorIv);

        }
        if (cacheStrategy != null) {
            options.diskCacheStrategy(cacheStrategy);
        }
        // With isSmall, path is joined to Constant.iv_small_size by string concatenation. Any path
        // type is therefore loaded as its text form plus the suffix.
        Glide.with(mContext).load(isSmall ? path + Constant.iv_small_size : path).apply(options).into(mIv);
    }




    /**
     * 加载缓存策略第一次加载显示 loadingIv 在加载图片失败时 显示 errorIv
     *
     * @param path         加载网络 图片 地址
     * @param mIv          显示图片控件
     * @param lodingIv     加载过程中缓存和网络 没有加载不是的时候显示 loadingIv
     * @param errorIv      加载图片失败时  显示errorIv
     * @param cacheStrategy 加载启用缓存策略
     */
    public static void loadImageViewLoding(Fragment fragment, String path, ImageView mIv, int lodingIv, int errorIv, DiskCacheStrategy cacheStrategy) {
        RequestOptions options = new RequestOptions();
        if (lodingIv != -1) {
            options.placeholder(lodingIv);
        }
        if (errorIv != -1) {
            options.error(errorIv);

        }
        if (cacheStrategy != null) {
            options.diskCacheStrategy(cacheStrategy);
        }
        // The request is bound to the fragment's lifecycle, not to an activity.
        Glide.with(fragment).load(path).apply(options).into(mIv);
    }

    /**
     * 加载缓存策略第一次加载显示 loadingIv 在加载图片失败时 显示 errorIv
     *
     * @param path         加载网络 图片 地址
     * @param mIv          显示图片控件
     * @param lodingIv     加载过程中缓存和网络 没有加载不是的时候显示 loadingIv
     * @param errorIv      加载图片失败时  显示errorIv
     * @param cacheStrategy 加载启用缓存策略
     * @param isSmall 加载小图
     */
    public static void loadImageViewLoding(Fragment fragment, String path, ImageView mIv, int lodingIv, int errorIv, DiskCacheStrategy cacheStrategy, boolean isSmall) {
        RequestOptions options = new RequestOptions();
        if (lodingIv != -1) {
            options.placeholder(lodingIv);
        }
        if (errorIv != -1) {
            options.error(errorIv);

        }
        if (cacheStrategy != null) {
            options.diskCacheStrategy(cacheStrategy);
        }
        // Same suffix rule as the Context overload. The path is loaded as text plus
        // Constant.iv_small_size.
        Glide.with(fragment).load(isSmall ? path+Constant.iv_small_size : path).apply(options).into(mIv);
    }







}
