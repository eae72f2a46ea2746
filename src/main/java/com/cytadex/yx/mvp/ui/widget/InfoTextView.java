package com.cytadex.yx.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text label used as a countdown button by TimePayUtils, which sets canClick when the countdown
 * ends.
 */
public class InfoTextView extends AppCompatTextView {
    public boolean canClick = true;

    public InfoTextView(Context context) {
        super(context);
    }

    public InfoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
