package com.cytadex.yx.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button of the verification-code rows (获取验证码); the screens and CountDownButtonHelper drive it
 * through setEnabled and setText.
 */
public class InfoButton extends AppCompatButton {

    public InfoButton(Context context) {
        super(context);
    }

    public InfoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
