package com.cytadex.yx.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * Dialog base of the widget dialogs: on first show it sets the layout that initView returns,
 * binds the ButterKnife fields and then runs initData.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract int initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initView());
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Called by the host activity when it is destroyed: a dialog still showing is closed.
     */
    public void onActivityDestroy() {
        if (isShowing()) {
            dismiss();
        }
    }
}
