/*
 * Builds a vertical slide animation from pixel offsets and a duration in milliseconds.
 */
package com.cytadex.yx.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 动画工具类
 */
public class AnimTool {

    /**
     * 纵向平移动画，fromY、toY 为像素偏移，例如 (500, 0, 300) 从下方 500px 处用 300ms 移到原位
     */
    public static Animation getTranslateAnim(int fromY, int toY, int duration) {
        // Both x values are 0, so the view moves only up or down.
        Animation animation = new TranslateAnimation(0, 0, fromY, toY);
        animation.setDuration(duration);
        return animation;
    }
}
