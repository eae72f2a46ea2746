/*
 * Binds each merchant to a row showing contact details, visit count, order totals and a level
 * badge. Merchants whose accountSource is 2 also get an upgrade button that opens
 * UpgradeUsersActivity with the merchant id.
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
import com.cytadex.yx.mvp.model.entity.MerchantListInfo;
import com.cytadex.yx.mvp.ui.activity.UpgradeUsersActivity;

import java.util.List;

public class MerchantListAdapter extends BaseQuickAdapter<MerchantListInfo.DataBean, BaseViewHolder> {

    public MerchantListAdapter(int layoutResId, List<MerchantListInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantListInfo.DataBean item) {
        // Numbers are joined into fixed templates, so visitNum 3 shows as 第3次拜访 and orderTotalNum
        // 5 as 订单总数：5笔.
        helper.setText(R.id.tv_item_ml_cname, item.storeName)
                .setText(R.id.tv_item_ml_pname, item.linkname)
                .setText(R.id.tv_item_ml_pphone, item.tel)
                .setText(R.id.tv_item_visit_num, "第"+item.visitNum+"次拜访")
                .setText(R.id.tv_item_ml_all_order, "订单总数：" + item.orderTotalNum + "笔")
                .setText(R.id.tv_item_ml_all_money, "订单总金额：" + item.orderTotalMoney + "元");
        TextView view = helper.getView(R.id.tv_item_ml_level);
        // An empty or null levelName shows ? on bg_e; a named level shows on bg_a.
        if (TextUtils.isEmpty(item.levelName)){
            view.setBackgroundResource(R.drawable.bg_e);
            view.setText("?");
        }else {
            view.setBackgroundResource(R.drawable.bg_a);
            view.setText(item.levelName);
        }
        TextView updateView = helper.getView(R.id.tv_update);
        // The null check comes first because accountSource is unboxed for the comparison with 2; a
        // null value takes the hidden branch.
        if (item.accountSource!=null&& item.accountSource == 2){
            updateView.setVisibility(View.VISIBLE);
            // A new listener is set on each bind, replacing the one from the view's previous item,
            // so a click always uses this row's item.
            updateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), UpgradeUsersActivity.class);
                    // The id goes in as a string, so id 42 becomes "42".
                    intent.putExtra("id",""+item.id);
                    ArmsUtils.startActivity(intent);
                }
            });
        }else {
            updateView.setVisibility(View.INVISIBLE);
        }
    }
}
