/*
 * Renders one line item in the selling cart list and lets the user select it, change its quantity
 * or delete it, reporting changes to the hosting CartCartSellActivity. setData copies the bound
 * item into the views and keeps it in data, which each click handler then changes in place. Plus
 * and minus taps go through setCount, which rebuilds the id/skuNo/num request map and restarts a
 * 500 ms delayed message, so only the last tap of a quick burst reaches updataCartNum. The
 * quantity dialog calls updataCartNum directly, and a long press on the row asks the activity to
 * delete the item.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.ui.activity.CartCartSellActivity;
import com.cytadex.yx.mvp.ui.widget.DialogCartCount;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.CountPriceFormater;

import java.util.HashMap;

public class CartCartSellTwoHolder extends BaseHolder<CartList.DataBean.CartListResVoListBean> implements View.OnLongClickListener {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.item_cart)
    RelativeLayout itemCart;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.tv_unit1)
    TextView tvUnit1;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_repository)
    TextView tvRepository;
    @BindView(R.id.rl_count_edit)
    RelativeLayout rlCountEdit;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    private AppComponent mAppComponent;
    private CartCartSellActivity mActivity;
    private ImageLoader mImageLoader;
    /**
     * Bean of the current bind; click handlers and the delayed update read and change it, so
     * setData must run before any click.
     */
    private CartList.DataBean.CartListResVoListBean data;
    /**
     * Request body for the quantity update, reused across taps; setCount clears it and refills the
     * same three keys.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Quantity as it was at the last bind, passed unchanged to updataCartNum alongside the new
     * value in the map.
     */
    private int lastNum;
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // Message 100 is the delayed quantity update; it reads hashMap, lastNum and data as
            // they are when it fires, not as they were when it was queued.
            if (msg.what == 100) {
                mActivity.updataCartNum(hashMap, CartCartSellTwoHolder.this, lastNum, data);
            }
        }
    };


    public CartCartSellTwoHolder(View itemView) {
        super(itemView);
        // itemCart is used right after super(), so the bound views must already be set when the
        // base constructor returns.
        itemCart.setOnLongClickListener(this);
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        // The view's context is cast to CartCartSellActivity, so this holder works only inside
        // that activity; any other host throws ClassCastException here.
        this.mActivity = (CartCartSellActivity) itemView.getContext();
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(CartList.DataBean.CartListResVoListBean data, int position) {
        // tvUnit2 is written again in both branches below, so the effective flag decides its final
        // text.
        tvUnit1.setText("/" + data.showUnitName);
        tvUnit2.setText(data.sellingUnitName);
        // The repository label is hidden on each bind but keeps its layout space, because
        // INVISIBLE rather than GONE is used.
        tvRepository.setVisibility(View.INVISIBLE);
        this.data = data;
        // Snapshot of the quantity taken before any tap changes data.num.
        lastNum = data.num;
        if (!TextUtils.isEmpty(data.skuImage)) {
            // Loads through the current activity when one exists, otherwise through the
            // application context; the small-size suffix from Constant is appended to the URL and
            // def_icon is the error image.
            mImageLoader.loadImage(mAppComponent.appManager().getCurrentActivity() == null ?
                            mAppComponent.application() : mAppComponent.appManager().getCurrentActivity(),
                    ImageConfigImpl
                            .builder()
                            .url(data.skuImage + Constant.iv_small_size)
                            .errorPic(R.drawable.def_icon)
                            .imageView(ivIcon)
                            .build());
        } else {
            // An empty or null URL skips the loader and sets the default icon, replacing any image
            // left over from a recycled row.
            ivIcon.setImageResource(R.drawable.def_icon);
        }
        tvName.setText(data.skuName);
        tvPrice1.setText(CountPriceFormater.format(data.showUnitPrice));
        tvPrice2.setText("规格  1 * " + data.specInfoNum);
        // Concatenating with an empty string turns the int into text; setText with a bare int
        // would be read as a string resource id.
        tvCount.setText("" + data.num);

        // An item that is no longer effective hides the price and count editor, shows the invalid
        // icon, disables the select row and sets select to true on the bean.
        if (!data.effectiveMark){//已失效
            tvUnit1.setVisibility(View.INVISIBLE);
            tvPrice1.setVisibility(View.INVISIBLE);
            rlCountEdit.setVisibility(View.INVISIBLE);
            ivSelect.setImageResource(R.drawable.lose_efficacy2);
            tvUnit2.setText("");
            llSelect.setEnabled(false);
            data.select=true;
        }else {
            tvUnit1.setVisibility(View.VISIBLE);
            tvPrice1.setVisibility(View.VISIBLE);
            tvUnit2.setText(data.sellingUnitName);
            rlCountEdit.setVisibility(View.VISIBLE);
            llSelect.setEnabled(true);
            if (data.select) {
                ivSelect.setImageResource(R.drawable.select_disabled);
            } else {
                ivSelect.setImageResource(R.drawable.select_normal);
            }
        }



    }

    @OnClick({R.id.ll_select, R.id.rl_count, R.id.rl_add, R.id.rl_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select: {
                if (data.select) {
                    data.select = false;
                } else {
                    data.select = true;
                }
                // Only the bean's flag changes here; the activity refreshes from the shared data
                // and nothing is queued for the server.
                mActivity.ChangeAdapter();
                break;
            }
            case R.id.rl_add: {
                //                增加
                if (data.num>=data.goodsMaxNum){
                    ToastUtils.show("数量已达可用库存");
                    return;
                }

                // Below the minimum purchase quantity the count jumps to goodsMinNum instead of
                // growing by one: num 0 with min 5 becomes 5, while num 4 with min 2 becomes 5.
                if (data.num < data.goodsMinNum) {
                    data.num = data.goodsMinNum;
                } else {
                    data.num++;
                }
                setCount();

                break;
            }
            case R.id.rl_count: {
                showCartDialog();
                break;
            }
            case R.id.rl_reduce: {
//                减1
                if (data.num > data.goodsMaxNum) {
                    if (data.goodsMaxNum > data.goodsMinNum) {
                        data.num = data.goodsMaxNum;
                    } else {
                        mActivity.deleteCart(data.id);
                        return;
                    }
                } else if (data.num - 1 < data.goodsMinNum) {
//                    未达起购数量
                    mActivity.deleteCart(data.id);
                    return;
                } else {
                    // Reached only when num minus one stays at or above goodsMinNum; with num 3
                    // and min 3 the branch above deletes the item rather than showing 2.
                    data.num--;
                }
                // The delayed update is scheduled only on paths that changed num; the deletion
                // paths have already returned.
                setCount();

                break;
            }

        }
    }

    public void setCount() {
        // Removing before re-sending restarts the delay, so taps at 0, 200 and 400 ms produce a
        // single updataCartNum call near 900 ms carrying the final count.
        handler.removeMessages(100);
        handler.sendEmptyMessageDelayed(100, 500);
        // The map is filled after the message is queued; it is still ready in time because the
        // message runs at least 500 ms later on the same looper.
        hashMap.clear();
        tvCount.setText("" + data.num);
        hashMap.put("id", data.id);
        hashMap.put("skuNo", data.skuNo);
        hashMap.put("num", data.num);
    }

    /**
     * Sets the bean and the counter to num without queueing a server update; the activity receives
     * this holder in updataCartNum and can call this method on it.
     */
    public void recoverCartNum(int num) {
        data.num = num;
        tvCount.setText("" + data.num);
    }

    @Override
    public boolean onLongClick(View v) {
        // itemCart is the only view given this listener in the shown code, so its case handles the
        // long click and returns true to consume it.
        switch (v.getId()) {
            case R.id.item_cart: {
                mActivity.deleteCart(data.id);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onRelease() {
        // Nulls the handler field, then clears the icon's image request through the loader using
        // the application context.
        handler = null;
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(ivIcon).build());
    }

    public void showCartDialog() {
        // Opens the activity's count dialog with the stock, max, min, current count, spec size and
        // the notCheckedStock flag; the chosen count updates the bean, counter and map, and is
        // sent at once through updataCartNum, skipping the 500 ms delay.
        mActivity.setCartCount(data.stockEnableQuantity, data.goodsMaxNum, data.goodsMinNum, data.num, data.specInfoNum,data.notCheckedStock,new DialogCartCount.CartCountChangeCallback() {
            @Override
            public void callback(int num) {
                data.num = num;
                tvCount.setText("" + num);
                hashMap.put("id", data.id);
                hashMap.put("skuNo", data.skuNo);
                hashMap.put("num", num);
                mActivity.updataCartNum(hashMap,CartCartSellTwoHolder.this, lastNum, data);
            }
        });
    }
}
