/*
 * Provides a lifecycle-binding transformer for observables by delegating to RxLifecycleUtils.
 */
package com.cytadex.yx.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;

/**
 * Rx 工具类
 */
public class RxUtils {

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private RxUtils() {
    }

    /**
     * 绑定界面生命周期，界面销毁时取消订阅（view 须是 Activity 或 Fragment）
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }
}
