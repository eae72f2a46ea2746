/*
 * Builds a PopupWindow through a builder that sets fields on one private instance; create() then
 * applies them all at once. The show methods dim the host activity's window when that is enabled,
 * then show the popup. Because this object is the popup's dismiss listener, every way of closing
 * it restores the dimming and forwards to the caller's listener. create() must run before showing,
 * or the show calls do nothing.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built through PopupWindowBuilder. With enableBackgroundDark the host activity's
 * window is dimmed to bgDarkAlpha while the popup shows and restored when it goes.
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {
    private Context mContext;
    private View mContentView;
    /**
     * Both sizes stay wrap_content unless size() sets them.
     */
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mIsFocusable = true;
    private boolean mIsOutside = true;
    private boolean mTouchable = true;
    /**
     * -1 means no animation style is applied, so PopupWindow keeps its default.
     */
    private int mAnimationStyle = -1;
    private boolean mIsBackgroundDark = false;
    /**
     * Zero or any value outside the open range 0 to 1 makes darkenBackground fall back to 0.7.
     */
    private float mBackgroundDarkValue = 0;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;
    /**
     * Set only when the window was dimmed; onDismiss restores alpha only if it is non-null.
     */
    private Window mWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private PopupWindow build() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setFocusable(mIsFocusable);
        mPopupWindow.setTouchable(mTouchable);
        // A background is needed for outside touches to reach the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(mIsOutside);
        // Dismissals by outside touch, back key or dissmiss() all come back to onDismiss here.
        mPopupWindow.setOnDismissListener(this);
        return mPopupWindow;
    }

    private void darkenBackground() {
        // A non-Activity context skips dimming, and mWindow stays null.
        if (mIsBackgroundDark && mContext instanceof Activity) {
            // For example, 0.5 gives 0.5, while 0, 1 and 1.2 all give 0.7, because both bounds are
            // excluded.
            float alpha = (mBackgroundDarkValue > 0 && mBackgroundDarkValue < 1) ? mBackgroundDarkValue : 0.7f;
            mWindow = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = alpha;
            mWindow.setAttributes(params);
        }
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        // Before create(), mPopupWindow is null, so nothing is shown; this is still returned for
        // chaining.
        if (mPopupWindow != null) {
            darkenBackground();
            mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow != null) {
            darkenBackground();
            mPopupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    /**
     * Runs when the popup goes: restores the dimmed window and tells the builder's dismiss
     * listener. Called directly while the popup still shows, it dismisses it first.
     */
    @Override
    public void onDismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            // PopupWindow calls back into onDismiss once it has closed.
            mPopupWindow.dismiss();
            return;
        }
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            // Alpha goes back to full opacity, not to whatever value the window had before
            // dimming.
            params.alpha = 1.0f;
            mWindow.setAttributes(params);
        }
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    /**
     * PopupWindow.dismiss fires the listener set in build(), so the window's alpha is restored
     * here too.
     */
    public void dissmiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {
        private CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mCustomPopWindow.mIsFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            mCustomPopWindow.mIsOutside = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mCustomPopWindow.mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder setTouchable(boolean touchable) {
            mCustomPopWindow.mTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDissmissListener) {
            mCustomPopWindow.mOnDismissListener = onDissmissListener;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.mIsBackgroundDark = isDark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            mCustomPopWindow.mBackgroundDarkValue = darkValue;
            return this;
        }

        /**
         * Each create() call builds a new PopupWindow into the same instance, replacing the
         * previous one.
         */
        public CustomPopWindow create() {
            mCustomPopWindow.build();
            return mCustomPopWindow;
        }
    }
}
