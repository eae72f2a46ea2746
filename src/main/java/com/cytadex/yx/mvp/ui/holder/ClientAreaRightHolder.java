/*
 * Right-hand list of the district picker. A click goes one level deeper through the static
 * ClientAreaPresenter fields and then either finishes the pick or asks the view to reload.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.ClientAreaContract;
import com.cytadex.yx.mvp.model.entity.ClientAreaList;
import com.cytadex.yx.mvp.presenter.ClientAreaPresenter;

public class ClientAreaRightHolder extends BaseHolder<ClientAreaList> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    ClientAreaContract.View mView;

    public ClientAreaRightHolder(View itemView,ClientAreaContract.View view) {
        super(itemView);
        this.mView = view;
    }

    @Override
    public void setData(final ClientAreaList data, final int position) {
        tvName.setText(data.districtName);
        // The arrow marks rows that have children and can be opened further.
        ivGo.setVisibility(data.hasSon ? View.VISIBLE : View.INVISIBLE);
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // Example: at tier 0, clicking position 2 gives tier 1 and index[1] = 2. The left
                // list then highlights its position 3.
                ClientAreaPresenter.tier += 1;
                ClientAreaPresenter.index[ClientAreaPresenter.tier] = position;
                // The tier and index are recorded even for a leaf, before selectSuccess is called.
                if (!data.hasSon){
                    mView.selectSuccess();
                    return;
                }
                mView.refreshList();
            }
        });
    }
}
