// Stand-in for MVPArms' AutoToolbar: the app's Toolbar widget (screen-size scaling left out).
package com.jess.arms.widget.autolayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class AutoToolbar extends Toolbar {
    public AutoToolbar(Context context) {
        super(context);
    }

    public AutoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
