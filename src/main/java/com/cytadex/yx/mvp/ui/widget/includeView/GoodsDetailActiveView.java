package com.cytadex.yx.mvp.ui.widget.includeView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GoodsDteails;

/**
 * LinearLayout that lists a product's promotion messages, one inflated row each. Reductions come
 * first with the layout's default icon and color, then gifts with a gift icon and green text. Rows
 * go into a vertical container that is created when the view finishes inflating. Each
 * setActivityInfo call clears that container before filling it again.
 */
public class GoodsDetailActiveView extends LinearLayout implements View.OnClickListener {
    private        String          TAG = getClass().getSimpleName();
    LinearLayout   contentLL;
    GoodsDteails   goodsDetails;
    Context        mContext;
    TextView couponDesTv;

    public GoodsDetailActiveView(Context context) {
        super(context);
    }

    public GoodsDetailActiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsDetailActiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // contentLL is created only here, so the view must be inflated from XML before
        // setActivityInfo is called, or contentLL is still null.
        mContext = getContext();
        initView();
    }

    private void initView() {
        contentLL = new LinearLayout(mContext);
        contentLL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        contentLL.setOrientation(LinearLayout.VERTICAL);

        addView(contentLL);

    }

    /**
     * goodsDetails must be non-null, since its field is read directly. A null skuActivityVo or
     * null or empty lists leaves the container empty after it is cleared.
     */
    public void setActivityInfo(GoodsDteails goodsDetails) {
        this.goodsDetails = goodsDetails;
        contentLL.removeAllViews();
        if (goodsDetails.skuActivityVo != null && goodsDetails.skuActivityVo.activityCutVos != null && goodsDetails.skuActivityVo.activityCutVos.size() > 0) {
            for (int i = 0; i < goodsDetails.skuActivityVo.activityCutVos.size(); i++) {
                View view = View.inflate(mContext, R.layout.item_goods_activity_info, null);

                ImageView iv = view.findViewById(R.id.iv_activity);
                TextView tv = view.findViewById(R.id.tv_activity);
                tv.setText(goodsDetails.skuActivityVo.activityCutVos.get(i).message);
                contentLL.addView(view);
            }

        }

        // Gift rows override the icon and text color of the shared row layout. Reduction rows
        // above keep the layout's defaults.
        if (goodsDetails.skuActivityVo != null && goodsDetails.skuActivityVo.activityGiftVos != null && goodsDetails.skuActivityVo.activityGiftVos.size() > 0) {
            for (int i = 0; i < goodsDetails.skuActivityVo.activityGiftVos.size(); i++) {
                View view = View.inflate(mContext, R.layout.item_goods_activity_info, null);

                ImageView iv = view.findViewById(R.id.iv_activity);
                TextView tv = view.findViewById(R.id.tv_activity);
                iv.setImageResource(R.drawable.sales_promotion_give);
                tv.setTextColor(getResources().getColor(R.color.green));
                tv.setText(goodsDetails.skuActivityVo.activityGiftVos.get(i).message);
                contentLL.addView(view);

            }
        }

    }

    public TextView getCouponDesTv() {
        return couponDesTv;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
