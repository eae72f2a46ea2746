/*
 * Left-hand list of a step-by-step district picker, with all navigation state held in static
 * fields of ClientAreaPresenter: isFirst, tier and the index array. On the first screen, rows with
 * children show an arrow. After that, the row at index[tier] + 1 is highlighted, and position 0
 * works as a step back up. A click changes that shared state and then calls selectSuccess on a
 * leaf or refreshList otherwise. The right-hand holder changes the same fields.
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

public class ClientAreaLiftHolder extends BaseHolder<ClientAreaList> {
    ClientAreaContract.View mView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.view)
    View view;

    public ClientAreaLiftHolder(View itemView,ClientAreaContract.View view) {
        super(itemView);
        mView = view;
    }

    @Override
    public void setData(final ClientAreaList data, final int position) {
        tvName.setText(data.districtName);
        // The arrow appears only on the first screen and only for rows that have children.
        ivGo.setVisibility(ClientAreaPresenter.isFirst && data.hasSon ? View.VISIBLE : View.INVISIBLE);
        if (!ClientAreaPresenter.isFirst){
            // The +1 offset is there because position 0 is the step-up row. With tier 1 and
            // index[1] = 2, position 3 gets stroke_line and the rest get black_6.
            tvName.setTextColor(mView.getContext().getResources().getColor
                    (position == ClientAreaPresenter.index[ClientAreaPresenter.tier] +1 ? R.color.stroke_line : R.color.black_6));
        }
        if (!ClientAreaPresenter.isFirst) {
            view.setVisibility(position == ClientAreaPresenter.index[ClientAreaPresenter.tier] + 1 ? View.VISIBLE : View.INVISIBLE);
        }
        // Position 0 is always coloured as highlighted once past the first screen, even when
        // another row is the selected one.
        if (!ClientAreaPresenter.isFirst &&position == 0){
            tvName.setTextColor(mView.getContext().getResources().getColor
                    (R.color.stroke_line));
        }
        // At tier 0 the step-up row also shows the marker view, together with any row matched
        // above.
        if (!ClientAreaPresenter.isFirst &&position == 0 && ClientAreaPresenter.tier == 0 ){
            view.setVisibility(View.VISIBLE);
        }
        // The click uses the listener's own position argument, not the one captured in setData.
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                if (ClientAreaPresenter.isFirst){
                    if (!data.hasSon){
                        mView.selectSuccess();
                        return;
                    }
                    // Leaving the first screen keeps tier and index unchanged; it only switches
                    // the rendering mode.
                    ClientAreaPresenter.isFirst = false;
                }  else if (ClientAreaPresenter.tier != 0) {
                    // At tier 0 neither branch runs, so a click only leads to select or refresh.
                    // At tier 1, position 0 drops back to tier 0, and position 4 sets index[1] =
                    // 3.
                    if (position ==0) {
                        ClientAreaPresenter.tier-- ;
                    }else{
                        ClientAreaPresenter.index[ClientAreaPresenter.tier] = position-1;
                    }
                }
                // Whatever happened to the state above, a row without children ends the picking.
                if (!data.hasSon){
                    mView.selectSuccess();
                    return;
                }
                mView.refreshList();
            }
        });
    }
}
