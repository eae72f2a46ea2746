/*
 * Shows a document preview screen with no dependency injection: initView supplies the layout
 * holding a DocPreview, initData asks that widget to open one fixed file path, and onStop is
 * passed on to it.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.DocPreview;

public class FilePreviewActivity extends BaseActivity {
    @BindView(R.id.rl_preview)
    DocPreview rlPreview;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_file_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rlPreview.openFile(this,"/sdcard/Download/Weixin/123.docx");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs after the activity's own onStop, so the preview widget gets the stop event once the
        // base class has handled it.
        rlPreview.onStop();
    }
}
