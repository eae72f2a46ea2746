/*
 * Shows a store's summary card in a popup placed above a button and handles its three actions:
 * calling the store, starting navigation, and opening the store's details screen. The constructor
 * inflates the layout, caches the text views and builds the popup in one go, so setData and
 * showPopMenu can be called right after it. setData keeps the bean it is given. The shared click
 * listener reads that bean for each action, after first dismissing the popup. With no bean set,
 * the call and details actions do nothing and navigation shows a failure toast.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.BusinessListBean;
import com.cytadex.yx.mvp.ui.activity.BusinessDetailsActivity;
import com.cytadex.yx.utils.AppUtil;
import com.cytadex.yx.utils.ViewUtil;

import java.net.URISyntaxException;

public class StoreBottomPop {


    private String TAG = getClass().getSimpleName();
    private CustomPopWindow mCustomPopWindow;
    View contentView;
    private Activity mContext;
    private TextView dotBgTv;
    private TextView shopNameTv;
    private TextView namePhoneTv;
    private TextView visitCountTv;
    private TextView ordersnCountTv;
    private TextView ordersnTotalTv;
    BusinessListBean bean;

    public StoreBottomPop(Activity context) {
        mContext = context;
        initPop();
    }

    private void initPop() {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_dot_pop, null);
        // Wiring runs before the builder receives the view, so the cached text views exist before
        // any setData call.
        handleLogic(contentView);

        //创建popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(true)//点击空白区域是否消失
                .setFocusable(false)//是否可以获取焦点
                .setTouchable(true)//是否可以点击
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {//消失监听
                    @Override
                    public void onDismiss() {
                    }
                })
                .create();


    }

    public void showPopMenu(Button businessListBt) {
        int measuredHeight = ViewUtil.getMeasuredHeight(contentView);
        // The negative y offset lifts the popup by the button height plus the content's measured
        // height plus a 10dp gap. For example, a 120px button, 300px of content and 10dp = 30px at
        // density 3 give an offset of -450. An anchor that has not been laid out yet reports a
        // height of 0.
        mCustomPopWindow.showAsDropDown(businessListBt, 0,- (businessListBt.getHeight()+measuredHeight+ViewUtil.dp2px(mContext,10f)));


    }


    public void setData(BusinessListBean bean) {
        // A null bean is ignored, so the previous bean and the previous text stay in use for the
        // click actions.
        if (bean==null){
            return;
        }
        this.bean=bean;
        if (!TextUtils.isEmpty(bean.levelName)) {
            // Level names longer than six characters are cut to their first six, and the cut is
            // written back into the bean itself. For example, "ABCDEFGH" becomes "ABCDEF".
            if (bean.levelName.length() > 6) {
                bean.levelName = bean.levelName.substring(0, 6);
            }

            dotBgTv.setText(bean.levelName);
        } else {
            // An empty or null level name shows "?" in the dot.
            dotBgTv.setText("?");
        }
        shopNameTv.setText(bean.storeName);
        // Without a phone number only the contact name and its trailing spaces appear. A null
        // linkname prints as "null" through string concatenation.
        if (!TextUtils.isEmpty(bean.tel)) {
            namePhoneTv.setText(bean.linkname + "   " + bean.tel);
        } else {
            namePhoneTv.setText(bean.linkname + "   ");
        }
        visitCountTv.setText(bean.visitNum + "次拜访");

        ordersnCountTv.setText("订单总数:" + bean.orderTotalNum + "笔");

        ordersnTotalTv.setText("订单总金额:" + bean.orderTotalMoney + "元");


    }

    public CustomPopWindow getPopView() {

        return mCustomPopWindow;
    }

    private void handleLogic(View contentView) {

        // All three action views share the one listener, which tells them apart by view id.
        contentView.findViewById(R.id.call_phone_tv).setOnClickListener(listener);
        contentView.findViewById(R.id.navi_tv).setOnClickListener(listener);
        contentView.findViewById(R.id.shop_tv).setOnClickListener(listener);
        dotBgTv = contentView.findViewById(R.id.dot_tv);//大红点
        shopNameTv = contentView.findViewById(R.id.shop_name_tv);//店名
        namePhoneTv = contentView.findViewById(R.id.name_phone_tv);//老板或经销商代表联系名字 + 电话
        visitCountTv = contentView.findViewById(R.id.visit_count_tv);//拜访次数
        ordersnCountTv = contentView.findViewById(R.id.ordersn_count_tv);//订单数量
        ordersnTotalTv = contentView.findViewById(R.id.ordersn_total_tv);// 订单总金额


    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every action closes the popup before it runs.
            if (mCustomPopWindow != null) {

                mCustomPopWindow.dissmiss();

            }

            switch (v.getId()) {
                case R.id.call_phone_tv:
                    if (bean!=null){
                        AppUtil.callPhoneDialog(mContext, bean.tel);
                        
                    }
                    break;
                case R.id.navi_tv:
                    // Navigation needs both coordinates present and neither of them equal to
                    // "0.000000", which is treated here as no position. Otherwise a toast reports
                    // that the location could not be obtained.
                    if (bean!=null

                            &&!TextUtils.isEmpty(bean.latitude)
                            &&!TextUtils.isEmpty(bean.longitude)

                            &&!TextUtils.equals("0.000000",bean.latitude)
                            &&!TextUtils.equals("0.000000",bean.longitude)

                    ){
                        startBaiDu(bean.latitude,bean.longitude,bean.attr);


                    }else{
                        ToastUtils.show("获取位置失败，无法开启导航");
                    }


                    break;
                case R.id.shop_tv:
                    if (bean!=null){

                        Intent intent=new Intent(mContext, BusinessDetailsActivity.class);
                        // Both ids are turned into strings by concatenating them with an empty
                        // string, so the details screen receives string extras.
                        intent.putExtra("id", ""+bean.id);
                        intent.putExtra("sellerId", ""+bean.sellerId);
                        mContext.startActivity(intent);
                    }


                    break;
            }
        }
    };

    /**
     * Builds a route URI from the current location to the given point and named destination. It
     * launches the URI only when AppUtil.isInstallByread returns true for that package; otherwise
     * it toasts a prompt to install the client.
     */
    void startGaoDe(String Dlat, String Dlon, String Dname) {
        try {

            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname" + "&sname=我的位置&dlat=" + Dlat + "&dlon=" + Dlon + "&dname=" + Dname
                    + "&dev=0&m=0&t=1");


            boolean isAppInstalled = AppUtil.isInstallByread("com.autonavi.minimap");
            if (isAppInstalled) {
                ArmsUtils.startActivity(intent);
                Log.e(TAG, "高德地图客户端已经安装");
            } else {
                Log.e(TAG, "没有安装高德地图客户端");
                ToastUtils.show("请安装高德地图客户端，进行导航");
            }


        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    void startBaiDu(String Dlat, String Dlon, String Dname) {
        try {

            // The destination is written as "lat,lon". Intent.getIntent parses the string as an
            // intent URI; a malformed string throws URISyntaxException, which is only printed.
            Intent intent = Intent.getIntent("baidumap://map/navi?location=" + Dlat + "," + Dlon);


            // The activity starts only when this check returns true; otherwise the user gets a
            // toast asking to install the client, and nothing is launched.
            boolean isAppInstalled = AppUtil.isInstallByread("com.baidu.BaiduMap");
            if (isAppInstalled) {

                ArmsUtils.startActivity(intent);
                Log.e(TAG, "百度地图客户端已经安装");
            } else {
                Log.e(TAG, "没有安装百度地图客户端");
                ToastUtils.show("请安装百度地图客户端，进行导航");
            }

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }
}
