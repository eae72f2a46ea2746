/*
 * View helpers for color lookup, dp-to-px conversion, measuring a view before layout, screen size
 * and hiding the keyboard. It also has two click throttles whose last-click times live in static
 * fields shared by every caller in the process.
 */
package com.cytadex.yx.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.cytadex.yx.app.WEApplication;

/**
 * 视图相关工具类
 */
public class ViewUtil {

    private static long lastClickTime;
    private static long lastNormalClickTime;

    /**
     * 取颜色值（用应用的 Context）
     */
    public static int getColorId(int colorId) {
        // Uses the application context from WEApplication, so it works where no Context is at
        // hand.
        return ContextCompat.getColor(WEApplication.getMyContext(), colorId);
    }

    public static int getColorId(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, and adding 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 距上次点击不到 time 毫秒时返回 true（视为重复点击）
     */
    public static boolean isFastDoubleClick(long time) {
        long now = System.currentTimeMillis();
        long delta = now - lastClickTime;
        // The timestamp updates on every call, even a rejected one, so steady taps less than time
        // apart all count as repeats. Example with time 500 and no recent tap: taps at T, T+300
        // and T+700 give false, true, true.
        lastClickTime = now;
        return delta < time;
    }

    /**
     * 距上次有效点击超过 time 毫秒时返回 true，并记下这次点击
     */
    public static boolean isNormalClick(long time) {
        long now = System.currentTimeMillis();
        // Unlike isFastDoubleClick, only accepted clicks move the timestamp. With time 500, taps
        // at T, T+300 and T+700 give true, false, true.
        if (now - lastNormalClickTime > time) {
            lastNormalClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * 先测量再返回 view 的高度（未布局的 view 也能取到）
     */
    public static int getMeasuredHeight(View view) {
        // UNSPECIFIED with size 0 sets no parent limit, so the view reports its natural height.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }

    /**
     * 屏幕宽高，[0] 为宽，[1] 为高
     */
    public static int[] getScreenWidthHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * 隐藏 view 所在窗口的软键盘
     */
    public static void hideSoftKey(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
