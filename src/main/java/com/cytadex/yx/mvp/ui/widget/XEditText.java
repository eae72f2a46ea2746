/*
 * Adds a clear button to an EditText: an icon on the right edge shows while the field has text and
 * is enabled, and tapping that edge empties the field. A text watcher and a focus listener keep
 * the icon in sync. isVisable tracks whether the icon is shown, so onTouchEvent can skip the hit
 * test when it is not. Focus changes are passed to an optional FocustListener, and clears to an
 * optional DeleteListener.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytadex.yx.R;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.ViewUtil;

/**
 * 带删除按钮的EditText控件
 */

@SuppressLint("AppCompatCustomView")
public class XEditText extends EditText {
    private String TAG = "WithDelImgEditText";
    private Context mContext;
    // 删除按钮的引用
    private Drawable imgAble;
    // 删除按钮是否显示
    private boolean isVisable;

    /**
     * This constructor skips init, so mContext and imgAble stay null and no watcher, focus handler
     * or clear icon is installed.
     */
    public XEditText(Context context) {
        super(context);
        
    }
    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public XEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    FocustListener mFocusListener;

    public void setOnfocusChangeListener(FocustListener listener) {
        mFocusListener = listener;

    }

    private void init() {
        // 删除按钮图片
        imgAble = mContext.getResources().getDrawable(R.drawable.search_clear);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setDrawable();
            }
        });
        // Losing focus always hides the icon, and gaining focus shows it again if the text and
        // enabled state allow. Callers use setOnfocusChangeListener instead, because a plain
        // OnFocusChangeListener would replace this one and the icon would stop following focus.
        this.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                
                if (hasFocus) {
                    setDrawable();

                } else {
                    XEditText.this.setCompoundDrawablesWithIntrinsicBounds(null,
                            null, null, null);
                    isVisable = false;
                }
                if (mFocusListener != null) {
                    mFocusListener.onFocusChange(hasFocus);
                }
            }
        });

        // 根据初始内容设置删除按钮
        setDrawable();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // super.setText fires the watcher, which may show the icon; the lines after it hide the
        // icon again. Text set in code therefore shows no icon until the next edit or focus gain.
        // The cursor then moves to the end, and a failing setSelection is only logged.
        super.setText(text, type);
        // 隐藏删除按钮
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        isVisable = false;

        if (text != null) {
            try {
                setSelection(text.length());
            } catch (Exception e) {

                LogUtil2.warnInfo(TAG, "setSelect error");

            }
        }
    }

    private void setDrawable() {
        Log.i(TAG, "setDrawable:" + this.isFocusable());
        // Only the text length and the enabled state decide the icon; focus is not checked here.
        if (this.length() < 1 || !this.isEnabled()) {
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    null);
            isVisable = false;
        } else {
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, imgAble,
                    null);
            isVisable = true;
        }
    }

    DeleteListener deleteListener;

    public void setOnDeleteListener(DeleteListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without the icon, touches go straight to EditText.
        if (!isVisable) {
            return super.onTouchEvent(event);
        }
        if (imgAble != null && event.getAction() == MotionEvent.ACTION_UP) {
            int eventX = (int) event.getRawX();
            int eventY = (int) event.getRawY();
            Log.e(TAG, "eventX = " + eventX + "; eventY = " + eventY);
            Rect rect = new Rect();
            getGlobalVisibleRect(rect);
            // The hit area is the rightmost 30dp of the view's on-screen rectangle, tested with
            // raw screen coordinates. For example, a right edge at 1000px at density 3 gives a
            // zone from 910 to 1000. A release at x = 950 within the view's vertical range clears
            // the text.
            rect.left = rect.right - ViewUtil.dp2px(mContext, 30);

            if (rect.contains(eventX, eventY)) {
                //清空所有
                setText("");
                if (deleteListener != null) {
                    deleteListener.onDelete(true);
                }
            }
        }
        // The event still reaches EditText after a clear, so normal cursor and focus handling run
        // as well.
        return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean useable) {
        super.setEnabled(useable);
        // Disabling hides the icon. Enabling does not bring it back until setDrawable runs on the
        // next text change or focus gain.
        if (!useable) {
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            isVisable = false;
        }

    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public interface FocustListener {
        void onFocusChange(boolean hasFocus);
    }

    public interface DeleteListener {
        void onDelete(boolean hasFocus);
    }
}
