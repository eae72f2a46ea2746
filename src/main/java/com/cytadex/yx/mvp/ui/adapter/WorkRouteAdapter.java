/*
 * Draws a vertical route timeline in a ListView, one row per SignVisitTrackBean, with sign-in,
 * sign-out, visit and off-route points. Each getView inflates a fresh row and fills its texts by
 * type. It colours the connector segments red around off-route points by also looking at the
 * previous entry, and hides the top segment of the first row and the bottom of the last. Segment
 * sizes depend on the row's laid-out height, so setPointlayoutParmas applies them 500 ms after
 * binding.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.RouteListBean;
import com.cytadex.yx.utils.ViewUtil;

import java.util.List;

public class WorkRouteAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Kept as the caller's list object; getCount and getView read it directly.
     */
    private List<RouteListBean.SignVisitTrackBean> mData;
    private Context mContext;

    public static String TAG = "WorkRouteAdapter";

    public WorkRouteAdapter(Context context, List<RouteListBean.SignVisitTrackBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * Rows are not exposed through getItem or getItemId; getView reads mData by position instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new holder and a new row are built on every call and the incoming convertView is
        // discarded, so nothing is recycled and no tag is set.
        final ViewHolder finalHolder = new ViewHolder();
        convertView = mInflater.inflate(R.layout.item_work_route_list, null);
        finalHolder.rightNoRouteRl = convertView.findViewById(R.id.right_no_route_rl);
        finalHolder.stateIv = convertView.findViewById(R.id.state_iv);
        finalHolder.stateTv = convertView.findViewById(R.id.state_tv);
        finalHolder.tiemTv = convertView.findViewById(R.id.tiem_tv);
        finalHolder.placeTv = convertView.findViewById(R.id.place_tv);
        finalHolder.visitShopTv = convertView.findViewById(R.id.visit_shop_tv);
        finalHolder.noRouteDesTv = convertView.findViewById(R.id.no_route_des_tv);
        //路线图中连接上下点的图标数据
        finalHolder.lineTopView = convertView.findViewById(R.id.line_top_view);
        finalHolder.lineBottomView = convertView.findViewById(R.id.line_bottom_view);
        finalHolder.onePartRL = convertView.findViewById(R.id.one_part_rl);
        //上下连接点分开的RL
        finalHolder.topRL = convertView.findViewById(R.id.top_rl);
        // preB stays null for position 0, so the first row's top segment keeps its default
        // background; that segment is hidden further down anyway.
        RouteListBean.SignVisitTrackBean preB = null;
        if (position >= 1)//第一项没有上一个点
            preB = mData.get(position - 1);
        final RouteListBean.SignVisitTrackBean b = mData.get(position);
        //地址
        finalHolder.placeTv.setText(b.addr);

        finalHolder.visitShopTv.setText(b.traderName);

        // Types 0 and 1 show trackDateHm and type 3 shows startTime-endTime. Type 4 and any other
        // type set no time, so the freshly inflated view keeps its layout text.
        if (b.type == 0 || 1 == b.type) {
            //时间
            finalHolder.tiemTv.setText(b.trackDateHm);
        } else if (3 == b.type) {
            //本地签到拜访记录时间
            finalHolder.tiemTv.setText(b.startTime + "-" + b.endTime);
        }
        //门店名称
        if (!TextUtils.isEmpty(b.traderName)) {
            finalHolder.visitShopTv.setVisibility(View.VISIBLE);
            finalHolder.visitShopTv.setText(b.traderName);
        } else {
            finalHolder.visitShopTv.setVisibility(View.GONE);
        }


        // Type 4 (off-route) reuses the visit label and icon and is set apart only by the
        // description block and the red connectors. Any other type leaves the label and icon
        // unset.
        if (b.type == 0) {
            //签到
            finalHolder.stateTv.setText("签到");
            finalHolder.stateIv.setBackgroundResource(R.drawable.icon_map_sign);
        } else if (1 == b.type) {
            //签退
            finalHolder.stateTv.setText("签退");
            finalHolder.stateIv.setBackgroundResource(R.drawable.icon_map_sign);
        } else if (3 == b.type) {
            //拜访
            finalHolder.stateTv.setText("拜访");
            finalHolder.stateIv.setBackgroundResource(R.drawable.icon_map_visit);
        }else if (4 == b.type) {//偏离路线
            finalHolder.stateTv.setText("拜访");
            finalHolder.stateIv.setBackgroundResource(R.drawable.icon_map_visit);
        }
        //偏离路线理由
        finalHolder.noRouteDesTv.setText(b.outLineException);
        // Both segments start visible; the position checks at the end hide the ends of the chain.
        finalHolder.rightNoRouteRl.setVisibility(View.GONE);
        finalHolder.lineTopView.setVisibility(View.VISIBLE);
        finalHolder.lineBottomView.setVisibility(View.VISIBLE);
        //偏离路线,弹出红色线描述信息
        if (4 == b.type) {
            finalHolder.rightNoRouteRl.setVisibility(View.VISIBLE);
        } else {
            finalHolder.rightNoRouteRl.setVisibility(View.GONE);
        }
        //当点标为偏移路线的时候，改变该点为红色并且上一个点也是红色
        if (preB != null) {
            if (4 == preB.type) {
                finalHolder.lineTopView.setBackgroundResource(R.drawable.repeat_redpoint_bg);
            } else {
                finalHolder.lineTopView.setBackgroundResource(R.drawable.repeat_point_bg);
            }
        }
        //偏离路线
        if (4 == b.type) {
            finalHolder.lineBottomView.setBackgroundResource(R.drawable.repeat_redpoint_bg);
        } else {
            finalHolder.lineBottomView.setBackgroundResource(R.drawable.repeat_point_bg);
        }

        //设置一部分的Y坐标
        finalHolder.lineTopView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setPointlayoutParmas(finalHolder.topRL, finalHolder.rightNoRouteRl, finalHolder.lineTopView, 0, b.type + "");
            }
        }, 500);
        //设置底部一半路线Y的坐标
        finalHolder.lineBottomView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setPointlayoutParmas(finalHolder.topRL, finalHolder.rightNoRouteRl, finalHolder.lineBottomView, 1, b.type + "");
            }
        }, 500);

        // A single entry hides both segments. Otherwise the first row hides its top and the last
        // row its bottom, so with three entries only row 1 keeps both.
        if (mData.size() == 1) {
            finalHolder.lineTopView.setVisibility(View.GONE);
            finalHolder.lineBottomView.setVisibility(View.GONE);
        } else if (position == 0) {
            finalHolder.lineTopView.setVisibility(View.GONE);
        } else if (position == mData.size() - 1) {
            finalHolder.lineTopView.setVisibility(View.VISIBLE);
            finalHolder.lineBottomView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Sizes one connector inside a row from topRL's height: type 0 is the top segment and type 1
     * the bottom. isRoute is the point's type as a string.
     */
    private void setPointlayoutParmas(RelativeLayout rl, RelativeLayout noRouteRL, ImageView repeatDotIv, int type, String isRoute) {

        // The return value is unused; the height comes from getHeight() below.
        ViewUtil.getMeasuredHeight(rl);

        int height = rl.getHeight();
        RelativeLayout.LayoutParams params = null;

        // The top segment runs from the row top to 27dp above the middle, 38dp from the left: a
        // height of 200px at density 1 gives 73px.
        if (type == 0) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height / 2 - ViewUtil.dp2px(mContext, 27));
            params.setMargins(ViewUtil.dp2px(mContext, 38), ViewUtil.dp2px(mContext, 0), 0, 0);

        } else if (type == 1) {
            // The bottom segment starts 40dp below the middle and is half the row plus 20dp for
            // off-route points, or minus 20dp otherwise: 200px at density 1 gives 120px or 80px.
            int v = 0;
            if ("4".equals(isRoute)) {
                v = (height / 2 + ViewUtil.dp2px(mContext, 20));

            } else {
                v = (height / 2 - ViewUtil.dp2px(mContext, 20));
            }

            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, v);

            params.setMargins(ViewUtil.dp2px(mContext, 38), (height / 2) + ViewUtil.dp2px(mContext, 40), 0, 0);

        }
        repeatDotIv.setLayoutParams(params);

    }

    /**
     * A plain holder for one row's views, filled anew on every getView call.
     */
    public class ViewHolder {
        public ImageView lineTopView;
        public ImageView lineBottomView;
        public ImageView stateIv;
        public RelativeLayout onePartRL;
        public RelativeLayout rightNoRouteRl;
        public RelativeLayout topRL;

        public TextView tiemTv;
        public TextView visitShopTv;
        public TextView stateTv;
        public TextView placeTv;
        public TextView noRouteDesTv;
    }
}
