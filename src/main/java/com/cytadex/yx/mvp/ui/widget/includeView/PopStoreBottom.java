/*
 * Bottom popup showing one store entry from a location Cluster: level badge, name, contact, visit
 * count and order totals. It offers three actions: open the business details screen, start
 * navigation through LocationUtil.startBaiDu, or call the store. setData must supply a bean first;
 * without it, the details and call taps do nothing and the navigation tap only shows a toast.
 */
package com.cytadex.yx.mvp.ui.widget.includeView;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.activity.BusinessDetailsActivity;
import com.cytadex.yx.utils.AnimTool;
import com.cytadex.yx.utils.AppUtil;
import com.cytadex.yx.utils.location.Cluster;
import com.cytadex.yx.utils.location.LocationUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * description: 底部弹出显示 店铺信息
 */
public class PopStoreBottom extends BasePopupWindow implements View.OnClickListener {
    TextView dotBgTv, shopNameTv, namePhoneTv, visitCountTv, ordersnCountTv, ordersnTotalTv;
    Activity act;
    Cluster  bean;

    public PopStoreBottom(Activity context) {
        super(context);
        // The content view is set before bindEvent, because findViewById there looks up views
        // inside this content.
        setContentView(onCreateContentView());
        act = context;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    void bindEvent() {
        findViewById(R.id.call_phone_tv).setOnClickListener(this);
        findViewById(R.id.navi_tv).setOnClickListener(this);
        findViewById(R.id.shop_tv).setOnClickListener(this);

        dotBgTv = findViewById(R.id.dot_tv);
        shopNameTv = findViewById(R.id.shop_name_tv);
        namePhoneTv = findViewById(R.id.name_phone_tv);
        visitCountTv = findViewById(R.id.visit_count_tv);
        ordersnCountTv = findViewById(R.id.ordersn_count_tv);
        ordersnTotalTv = findViewById(R.id.ordersn_total_tv);

    }

    /**
     * A null bean is ignored and the previous bean and texts stay.
     */
    public void setData(Cluster bean) {
        if (bean == null) {
            return;
        }
        this.bean = bean;
        if (!TextUtils.isEmpty(bean.levelName)) {
            // The badge keeps at most six characters, e.g. "ABCDEFGH" becomes "ABCDEF". The
            // shortened name is written back into the bean itself. An empty or null levelName
            // shows "?".
            if (bean.levelName.length() > 6) {
                bean.levelName = bean.levelName.substring(0, 6);
            }
            dotBgTv.setText(bean.levelName);
        } else {
            dotBgTv.setText("?");
        }
        shopNameTv.setText(bean.storeName);
        if (!TextUtils.isEmpty(bean.tel)) {
            namePhoneTv.setText(bean.linkname + "  " + " " + bean.tel);
        } else {
            namePhoneTv.setText(bean.linkname + "  " + " ");
        }
        // Counts and money are concatenated as-is into fixed Chinese labels, e.g. visitNum 3
        // becomes "3次拜访".
        visitCountTv.setText(bean.visitNum + "次拜访");
        ordersnCountTv.setText("订单总数:" + bean.orderTotalNum + "笔");
        ordersnTotalTv.setText("订单总金额:" + bean.orderTotalMoney + "元");
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimTool.getTranslateAnim(500, 0, 300);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_store_bottom);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // No dismiss animation is supplied, while showing uses the translate animation above.
        return null;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.shop_tv:
                if (bean != null) {
                    dismiss();
                    intent = new Intent(act, BusinessDetailsActivity.class);
                    // Both ids are turned into strings by concatenation and sent under the extras
                    // "id" and "sellerId".
                    intent.putExtra("id", "" + bean.id);
                    intent.putExtra("sellerId", "" + bean.sellerId);
                    act.startActivity(intent);
                }

                break;
            case R.id.navi_tv:
                LocationUtil ll = new LocationUtil();
                // Navigation is refused with a toast when no bean is set or when either
                // coordinate, as text, equals "0.000000". Otherwise the popup closes and the
                // coordinates go to navigation as strings, along with bean.attr.
                if (bean == null || TextUtils.isEmpty("" + bean.lat) || TextUtils.isEmpty("" + bean.lng)
                        || TextUtils.equals("0.000000", bean.lat + "") || TextUtils.equals("0.000000", "" + bean.lng)) {
                    ToastUtils.show("获取位置失败，无法开启导航");
                } else {
                    dismiss();
                    ll.startBaiDu(act, "" + bean.lat, "" + bean.lng, bean.attr);
                }
                break;
            case R.id.call_phone_tv:
                if (bean != null) {
                    dismiss();
                    // The popup is dismissed before the call dialog opens with the store's tel.
                    AppUtil.callPhoneDialog(act, bean.tel);
                }
                break;
        }
    }
}
