/*
 * Lists one file in the file picker with its name and size. Tapping it returns the file's path to
 * SelectFileActivity only when the suffix is pdf; otherwise a toast asks for a pdf file.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.FileBean;
import com.cytadex.yx.mvp.ui.activity.SelectFileActivity;
import com.cytadex.yx.utils.FileUtils;

public class SelectfileHolder extends BaseHolder<FileBean> {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_size)
    TextView tvSize;

    SelectFileActivity mActivity;

    public SelectfileHolder(View v) {
        super(v);
        mActivity = (SelectFileActivity) v.getContext();

    }

    @Override
    public void setData(FileBean data, int position) {
        tvName.setText(data.name);
        tvSize.setText(data.size);
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // The check is an exact String.equals against "pdf", and a null suffix from
                // FileUtils.getSuffix would throw a NullPointerException here.
                if (FileUtils.getSuffix(data.path).equals("pdf")) {
                    mActivity.selectSucceed(data.path);
                } else {
                    ToastUtils.show("必须上传pdf文件");
                }
            }
        });
    }
}
