/*
 * Shows client area entries through DefaultAdapter with a single row layout. It creates a
 * ClientAreaRightHolder for each row and gives it the contract view received in the constructor.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.ClientAreaContract;
import com.cytadex.yx.mvp.model.entity.ClientAreaList;
import com.cytadex.yx.mvp.ui.holder.ClientAreaRightHolder;

import java.util.List;

public class ClientAreaRightAdapter extends DefaultAdapter<ClientAreaList> {
    private ClientAreaContract.View mRootView;

    public ClientAreaRightAdapter(List<ClientAreaList> infos, ClientAreaContract.View rootView) {
        super(infos);
        this.mRootView = rootView;
    }

    @Override
    public BaseHolder<ClientAreaList> getHolder(View v, int viewType) {
        // Every holder gets the same rootView reference that the adapter holds.
        return new ClientAreaRightHolder(v,mRootView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_client_area_right;
    }
}
