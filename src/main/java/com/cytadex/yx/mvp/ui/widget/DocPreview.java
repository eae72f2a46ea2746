package com.cytadex.yx.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hjq.toast.ToastUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * Shows a local document (doc, xls, pdf, ...) with the X5 reader. Call onStop when the host
 * activity stops, so the reader releases the file.
 */
public class DocPreview extends RelativeLayout implements TbsReaderView.ReaderCallback {
    private TbsReaderView mTbsReaderView;

    public DocPreview(Context context) {
        super(context);
    }

    public DocPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void openFile(Activity activity, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            ToastUtils.show("文件不存在");
            return;
        }
        if (mTbsReaderView == null) {
            mTbsReaderView = new TbsReaderView(activity, this);
            addView(mTbsReaderView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The reader keeps its temporary files beside the app's cache.
        File tempDir = new File(activity.getCacheDir(), "TbsReaderTemp");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        Bundle bundle = new Bundle();
        bundle.putString(TbsReaderView.KEY_FILE_PATH, file.getAbsolutePath());
        bundle.putString(TbsReaderView.KEY_TEMP_PATH, tempDir.getAbsolutePath());
        if (mTbsReaderView.preOpen(getFileType(file.getName()), false)) {
            mTbsReaderView.openFile(bundle);
        } else {
            ToastUtils.show("不支持打开此类文件");
        }
    }

    /**
     * For example "a/b/123.docx" gives "docx"; a name without a dot gives "".
     */
    private String getFileType(String fileName) {
        int index = fileName.lastIndexOf('.');
        return index < 0 ? "" : fileName.substring(index + 1).toLowerCase();
    }

    public void onStop() {
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }
}
