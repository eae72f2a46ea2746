/*
 * Binds one merchant entry of a selectable merchant list. Each bind shows the merchant's select
 * state, grade, contact and optional short name, and installs a click listener that reads the item
 * stored by that bind. A click on a merchant whose signing is overdue opens a notice dialog. Any
 * other click hands the position back to the hosting OptionMerchantActivity so it can update the
 * selection.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OptionMerchantInfo;
import com.cytadex.yx.mvp.ui.activity.OptionMerchantActivity;

public class OptionMerchantHolder extends BaseHolder<OptionMerchantInfo.ElementsBean> {
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_simple)
    TextView tvSimple;

    /**
     * This initializer runs after super(itemView) has set itemView, so the context is available
     * here; construction throws ClassCastException if the list is hosted by any other context than
     * OptionMerchantActivity.
     */
    OptionMerchantActivity mActivity = (OptionMerchantActivity) itemView.getContext();

    public OptionMerchantHolder(View itemView) {
        super(itemView);
    }

    /**
     * Replaced on every setData, so a recycled holder's click listener always acts on the item it
     * currently shows.
     */
    private OptionMerchantInfo.ElementsBean currentData;
    @Override
    public void setData(OptionMerchantInfo.ElementsBean data, int position) {

        currentData = data;
        // A selected item (isSelect true) gets the select_disabled drawable and an unselected one
        // gets select_normal.
        ivSelect.setImageResource(data.isSelect ? R.drawable.select_disabled : R.drawable.select_normal);
        // An empty or null levelName shows a gray badge with "?" in place of the grade.
        if (TextUtils.isEmpty(data.levelName)){
            tvGrade.setBackgroundResource(R.drawable.button_bg_gray);
            tvGrade.setText("?");
        }else {
            tvGrade.setBackgroundResource(R.drawable.button_bg2);
            tvGrade.setText(data.levelName);
        }
        // The contact name and phone are joined with two spaces, for example "Li  13800000000".
        tvNamePhone.setText(data.linkname + "  " + data.tel);
        tvName.setText(data.storeName);
        // The short-name row prefixed with "简称:" appears only when platformDescription is
        // non-empty; otherwise GONE removes its space from the layout.
        if (!TextUtils.isEmpty(data.platformDescription)){
            tvSimple.setText("简称:" + data.platformDescription);
            tvSimple.setVisibility(View.VISIBLE);
        }else {
            tvSimple.setVisibility(View.GONE);
        }
        // The listener is set again on each bind, so it follows the latest data rather than the
        // item bound when the view was created.
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // An overdue merchant cannot be selected: the dialog shows signOverdueMsg and the
                // selection is left unchanged.
                if (currentData != null && currentData.signOverdue){
                    new SweetAlertDialog(mActivity, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("提示")
                            .setContentText(currentData.signOverdueMsg)
                            .setConfirmText("确定")
                            .show();
                }else {
                    // The selection change itself happens in the activity; the position given to
                    // onViewClick is passed on.
                    mActivity.refershSelect(position);
                }
            }
        });



    }
}
