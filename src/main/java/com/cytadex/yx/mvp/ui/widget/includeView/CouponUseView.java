/*
 * Builds a bottom popup listing the coupons from setData plus one trailing "不使用" row, and reports
 * the choice back to the holder. setData must run before showPopMenu. Each showPopMenu rebuilds
 * the popup and its rows, preselecting the row whose position equals the index stored through
 * SPUtils2. Row taps update selectIndex, currentIndex and the check icons. Tapping close dismisses
 * the popup and, if a row is selected, hands the chosen coupon (or null for the last row) to the
 * holder and stores the index.
 */
package com.cytadex.yx.mvp.ui.widget.includeView;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.ui.holder.OrderThreeHolder;
import com.cytadex.yx.mvp.ui.widget.CustomPopWindow;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.SPUtils2;
import com.cytadex.yx.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 优惠券使用
 */
public class CouponUseView {

    private Activity       mContext;
    private  String        TAG     = getClass().getSimpleName();
    private  View          contentView;

    /**
     * Check icons in row order, so imageList.get(i) belongs to couponExs.get(i); rebuilt on every
     * handleLogic call.
     */
    List<ImageView> imageList = new ArrayList<>();
    LinearLayout    contentLL;

    /**
     * Holds the caller's coupons followed by one blank item, so a non-empty list always has at
     * least two entries and its last position means "use none".
     */
    List<OrderList.CartLiExPoBean.CouponExsItem> couponExs = new ArrayList<>();

    /**
     * 当前选中的优惠券索引
     */
    int selectIndex = -1;

    /**
     * 记录当前使用优惠券的索引
     */
    int    currentIndex = 0;
    /**
     * Shared by the close button; any click dismisses the popup first. While selectIndex is -1,
     * nothing is sent to the holder or stored.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCustomPopWindow != null) {
                mCustomPopWindow.dissmiss();
            }
            if (v.getId() == R.id.close_tv && selectIndex != -1 && couponExs != null) {
                LogUtil2.warnInfo(TAG, "index=" + selectIndex);
                // The last position is the appended blank item, so it is reported as null. With
                // two coupons the list has three entries and choosing index 2 sends null.
                if (selectIndex == couponExs.size() - 1) {
                    holder.setBackData(null);
                } else {
                    holder.setBackData(couponExs.get(selectIndex));
                }
                // currentIndex always equals selectIndex here because both are set together, so
                // the stored value is the selected row.
                SPUtils2.setAffirmOrderIndex(mContext, currentIndex);
            }
        }
    };

    public CouponUseView(Activity context, OrderThreeHolder holder) {
        mContext = context;
        this.holder = holder;
    }

    private void initPop() {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.layout_coupon_use_pop, null);
        contentView = popView;
        //处理popWindow 显示内容
        handleLogic(popView);
        //创建popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
            .setView(popView)
            .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.8f)
            .setOutsideTouchable(true)
            .setFocusable(true)
            .setTouchable(true)
            .setAnimationStyle(R.style.popwindow_anim_style)
            .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            })
            .create();
    }

    public void showPopMenu() {
        initPop();
        ViewUtil.getMeasuredHeight(contentView);
        // The popup is anchored at the bottom of the activity's R.id.main view, so the hosting
        // activity's layout must contain that id.
        mCustomPopWindow.showAtLocation(mContext.findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private CustomPopWindow mCustomPopWindow;

    public CustomPopWindow getPopView() {
        return mCustomPopWindow;
    }

    OrderThreeHolder holder;

    /**
     * A null or empty argument is ignored and the previous list stays. Otherwise the list is
     * replaced and the blank "use none" item is appended.
     */
    public void setData(List<OrderList.CartLiExPoBean.CouponExsItem> couponExs) {
        if (couponExs != null && couponExs.size() != 0) {
            this.couponExs.clear();
            this.couponExs.addAll(couponExs);

            // 末尾追加一项作为"不使用"选项
            OrderList.CartLiExPoBean.CouponExsItem item = new OrderList.CartLiExPoBean.CouponExsItem();
            this.couponExs.add(item);
        }

    }

    /**
     * Functtion:处理弹出显示内容、点击事件等逻辑
     *
     * @param contentView
     */
    private void handleLogic(View contentView) {
        /**
         * 绑定事件
         */
        contentView.findViewById(R.id.close_tv)
            .setOnClickListener(listener);
        contentLL = contentView.findViewById(R.id.content_ll);
        contentLL.removeAllViews();

        imageList.clear();
        // Cleared so that a stored index matching no row leaves nothing selected, which makes the
        // close button report nothing.
        selectIndex = -1;
        for (int i = 0; i < couponExs.size(); i++) {
            View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_coupon_use, null);
            RelativeLayout layout = view.findViewById(R.id.item_rl);

            TextView conditionTv = view.findViewById(R.id.condition_tv);
            ImageView isCheckIv = view.findViewById(R.id.is_check_iv);
            imageList.add(isCheckIv);
            layout.setClickable(true);
            layout.setOnClickListener(new MyListener(i));
            contentLL.addView(view);

            // Labels come from position, not content: the last row is "不使用". Other rows use the
            // money threshold when fullMoney is set, e.g. fullMoney 100 and minusMoney 10 give
            // "满100减10"; otherwise they use the quantity threshold fullNum.
            if (i == couponExs.size() - 1) {
                conditionTv.setText("不使用");
            } else {
                if (couponExs.get(i).fullMoney != null) {
                    conditionTv.setText("满" + couponExs.get(i).fullMoney + "减" + couponExs.get(i).minusMoney);
                } else {
                    conditionTv.setText("满" + couponExs.get(i).fullNum + "数量减" + couponExs.get(i).minusMoney);
                }
            }

            // The stored index is read for every row. The matching row gets the select_disabled
            // drawable as its checked mark, and its position seeds both indexes.
            if (i == SPUtils2.getAffirmOrderIndex(mContext)) {
                imageList.get(i)
                    .setBackgroundResource(R.drawable.select_disabled);
                selectIndex = i;
                currentIndex = i;
            } else {
                imageList.get(i)
                    .setBackgroundResource(R.drawable.select_normal);
            }

        }

    }

    /**
     * Keeps the row position it was created with. A tap repaints every icon so exactly one row
     * shows as checked, and sets both indexes to that position.
     */
    class MyListener implements View.OnClickListener {
        int index;

        public MyListener(int index) {
            this.index = index;

        }

        //对于里面的控件选择
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.item_rl:
                    for (int i = 0; i < imageList.size(); i++) {
                        if (index == i) {
                            selectIndex = this.index;
                            currentIndex = selectIndex;
                            imageList.get(i)
                                .setBackgroundResource(R.drawable.select_disabled);
                        } else {
                            imageList.get(i)
                                .setBackgroundResource(R.drawable.select_normal);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
