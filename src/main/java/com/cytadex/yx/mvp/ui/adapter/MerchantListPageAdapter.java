/*
 * Binds paged merchant elements to rows with contact details, visit count, order totals and a
 * level badge. An upgrade button appears only when accountSource is 2, and it opens
 * UpgradeUsersActivity with the merchant id; named levels use bg_c.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.MerchantListPage;
import com.cytadex.yx.mvp.ui.activity.UpgradeUsersActivity;

import java.util.List;

public class MerchantListPageAdapter extends BaseQuickAdapter<MerchantListPage.DataBean.ElementsBean, BaseViewHolder> {

    public MerchantListPageAdapter(int layoutResId, List<MerchantListPage.DataBean.ElementsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantListPage.DataBean.ElementsBean item) {
        // Values are joined into fixed templates, so orderTotalMoney 120 shows as 订单总金额：120元.
        helper.setText(R.id.tv_item_ml_cname, item.storeName)
                .setText(R.id.tv_item_ml_pname, item.linkname)
                .setText(R.id.tv_item_ml_pphone, item.tel)
                .setText(R.id.tv_item_visit_num, "第" + item.visitNum + "次拜访")
                .setText(R.id.tv_item_ml_all_order, "订单总数：" + item.orderTotalNum + "笔")
                .setText(R.id.tv_item_ml_all_money, "订单总金额：" + item.orderTotalMoney + "元");
        TextView view = helper.getView(R.id.tv_item_ml_level);
        // An empty or null levelName shows ? on bg_e; otherwise the name shows on bg_c, unlike
        // bg_a in MerchantListAdapter.
        if (TextUtils.isEmpty(item.levelName)){
            view.setBackgroundResource(R.drawable.bg_e);
            view.setText("?");
        }else {
            view.setBackgroundResource(R.drawable.bg_c);
            view.setText(item.levelName);
        }
        TextView updateView = helper.getView(R.id.tv_update);
        // accountSource is checked for null before the comparison with 2 unboxes it; null or any
        // other value hides the button but keeps its space.
        if (item.accountSource!=null&& item.accountSource == 2){
            updateView.setVisibility(View.VISIBLE);

            // Each bind replaces the view's listener, so after recycling a tap opens the upgrade
            // screen for the current item.
            updateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), UpgradeUsersActivity.class);
                    // The id is passed as a string extra under the key id.
                    intent.putExtra("id",""+item.id);
                    ArmsUtils.startActivity(intent);
                }
            });
        }else {
            updateView.setVisibility(View.INVISIBLE);
        }


    }
}
