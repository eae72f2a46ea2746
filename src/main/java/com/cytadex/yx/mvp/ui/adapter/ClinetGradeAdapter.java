/*
 * Lists client grades through DefaultAdapter with one row layout. It passes the
 * FiltrateDialogContract view given to the constructor to each ClientGradeHolder it creates.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.FiltrateDialogContract;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.ui.holder.ClientGradeHolder;

import java.util.List;

public class ClinetGradeAdapter extends DefaultAdapter<ClientGrade> {

    private FiltrateDialogContract.View mRootView;
    public ClinetGradeAdapter(List<ClientGrade> infos, FiltrateDialogContract.View rootView) {
        super(infos);
        this.mRootView = rootView;
    }

    @Override
    public BaseHolder<ClientGrade> getHolder(View v, int viewType){
        return new ClientGradeHolder(v,mRootView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Returned for every viewType, so all grade rows share one layout.
        return R.layout.item_client_grade;
    }
}
