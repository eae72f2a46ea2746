/*
 * Row of a level filter that can select many items. Each click flips isSelect on the bound
 * ClientGrade object and asks the dialog view to redraw. setData shows that flag as both the row's
 * selected state and the tick icon.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.FiltrateDialogContract;
import com.cytadex.yx.mvp.model.entity.ClientGrade;

public class ClientGradeHolder extends BaseHolder<ClientGrade> {

    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    private FiltrateDialogContract.View mRootView;

    public ClientGradeHolder(View itemView,FiltrateDialogContract.View rootView) {
        super(itemView);
        this.mRootView = rootView;
    }

    @Override
    public void setData(final ClientGrade data, final int position) {
        llItem.setSelected(data.isSelect);
        // GONE rather than INVISIBLE, so an unselected row takes no space for the icon.
        ivIcon.setVisibility(data.isSelect ? View.VISIBLE : View.GONE);
        tvName.setText(data.levelName);
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // The flag is changed on the shared data object, so the list's own items carry the
                // selection and refershSelect only has to redraw.
                data.isSelect = !data.isSelect;
                mRootView.refershSelect();
            }
        });

    }
}
