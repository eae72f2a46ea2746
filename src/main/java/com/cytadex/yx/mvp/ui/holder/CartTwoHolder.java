/*
 * Shows one cart line item in CartActivity and lets the user change its quantity, select it, or
 * delete it. setData copies the bean into the views and stores it. Taps on add and reduce change
 * data.num within the item's minimum and stock limits, then call setCount. setCount restarts a 500
 * ms delay on the handler, so a burst of taps produces one updataCartNum call to the activity
 * carrying the final count. Choosing a count in the dialog sends its update at once, and a long
 * press on the row asks the activity to delete the item.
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
import com.cytadex.yx.mvp.ui.activity.CartActivity;
import com.cytadex.yx.mvp.ui.widget.DialogCartCount;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.CountPriceFormater;

import java.util.HashMap;

public class CartTwoHolder extends BaseHolder<CartList.DataBean.CartListResVoListBean> implements View.OnLongClickListener{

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

    @BindView(R.id.rl_count_edit)
    RelativeLayout rlCountEdit;

    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @BindView(R.id.tv_repository)
    TextView tvRepository;

    /**
     * The bean bound most recently; the click handlers change its num and select fields directly.
     */
    private CartList.DataBean.CartListResVoListBean data;
    /**
     * The count the item had when it was last bound. It is handed to the activity with every
     * update, next to the new count.
     */
    private int lastNum;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private CartActivity mActivity;

    /**
     * Request body reused for every quantity update. setCount fills it when a tap is scheduled,
     * and the delayed message reads it when it fires, so the update carries the newest id and
     * count.
     */
    private HashMap<String,Object> hashMap = new HashMap<>();

    /**
     * Acts only on message 100, the delayed quantity update that setCount posts. Other messages
     * are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.what == 100) {
                mActivity.updataCartNum(hashMap, CartTwoHolder.this,lastNum,data);
            }
        }
    };

    /**
     * The row's context is cast to CartActivity, so this holder can only be created inside that
     * activity.
     */
    public CartTwoHolder(View itemView) {
        super(itemView);
        itemCart.setOnLongClickListener(this);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mActivity = (CartActivity) itemView.getContext();
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(CartList.DataBean.CartListResVoListBean data, int position) {
        //数量单位
        tvUnit1.setText("/"+data.showUnitName);
        //仓库不为空 就设置并显示 不然就隐藏
        if (!TextUtils.isEmpty(data.k3StockName)) {
            // The warehouse name is shown only when it is present.
            tvRepository.setText(data.k3StockName);
            tvRepository.setVisibility(View.VISIBLE);
        } else { //设置不可见 并占位
            tvRepository.setVisibility(View.INVISIBLE);
        }

        this.data = data;
        // lastNum is reset on every bind, so it always reflects the count that was last loaded
        // into the row.
        lastNum = data.num;
        if (!TextUtils.isEmpty(data.skuImage)) {
            // The current activity is used as the image context when there is one, and the
            // application otherwise. The small-size suffix is appended to the URL, and def_icon is
            // shown if loading fails.
            mImageLoader.loadImage(mAppComponent.appManager().getCurrentActivity() == null ? mAppComponent.application() : mAppComponent.appManager().getCurrentActivity(), ImageConfigImpl.builder().url(data.skuImage+ Constant.iv_small_size)
                    .errorPic(R.drawable.def_icon).imageView(ivIcon).build());
        } else {
            ivIcon.setImageResource(R.drawable.def_icon);
        }
        tvName.setText(data.skuName);
        tvPrice1.setText(CountPriceFormater.format(data.showUnitPrice));
        // Shows the pack specification as "1 * specInfoNum".
        tvPrice2.setText("规格  1 * " + data.specInfoNum);
        tvCount.setText(data.num + "");
        // An invalid item hides its price and quantity editor, shows the invalid icon and disables
        // the select toggle. It also has its select flag set to true.
        if (!data.effectiveMark) {//商品状态为失效
            tvUnit1.setVisibility(View.INVISIBLE);
            tvPrice1.setVisibility(View.INVISIBLE);
            rlCountEdit.setVisibility(View.INVISIBLE);
            ivSelect.setImageResource(R.drawable.lose_efficacy2);
            tvUnit2.setText("");
            llSelect.setEnabled(false);
            data.select = true;
        } else {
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

        //最小起订量 提示  有效的商品才有提示
        if (data.goodsMinNum > data.num&&data.effectiveMark) {
            // Example: with goodsMinNum 5 and num 3 on a valid item, the hint shows the minimum of
            // 5 followed by the selling unit.
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText("最小起订量" + data.goodsMinNum + data.sellingUnitName);
        } else {
            tvHint.setVisibility(View.INVISIBLE);
        }

    }

    @OnClick({R.id.rl_reduce, R.id.rl_add, R.id.rl_count,R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reduce and add change data.num first and then call setCount, which refreshes the
            // text and schedules the update.
            case R.id.rl_reduce:
                // Above goodsMaxNum with stock checked, reduce brings the count down to the max. At
                // exactly the max the count may still go down by one.
                if (data.num > data.goodsMaxNum && !data.notCheckedStock) {
                    ToastUtils.show("数量已达可用库存");
                    data.num = data.goodsMaxNum;
                    setCount();
                    return;
                }
                // Example: with goodsMinNum 5 and num 5, reduce would give 4, which is below 5, so
                // only the toast appears and num stays at 5.
                if ((data.num - 1) < data.goodsMinNum) {//当前数量-1 小于 起订量
                    ToastUtils.show("该商品最低起购量为" + data.goodsMinNum + data.sellingUnitName);
                } else {
                    data.num--;
                    setCount();
                }
                break;
            case R.id.rl_add:
                // Example: with goodsMaxNum 10 and num 10, add only shows the toast, unless
                // notCheckedStock turns the stock limit off.
                if (data.num >= data.goodsMaxNum && !data.notCheckedStock) {
                    ToastUtils.show("数量已达可用库存");
                    return;
                }
                // A count below the minimum jumps straight to the minimum. Example: min 5 and num
                // 3 gives 5, not 4.
                if (data.num < data.goodsMinNum) {//设为起订量
                    data.num = data.goodsMinNum;
                    setCount();
                } else {
                    data.num++;
                    setCount();
                }

                break;
            case R.id.rl_count:
                showCartDialog();
                break;
            case R.id.ll_select:
                if (data.select) {
                    data.select = false;
                } else {
                    data.select = true;
                }
                // The activity is told that the selection changed.
                mActivity.ChangeAdapter();
                break;
        }
    }

    public void setCount() {
        // Removing the pending message before posting a new one restarts the 500 ms window. Three
        // taps 200 ms apart therefore send one update, 500 ms after the last tap.
        handler.removeMessages(100);
        handler.sendEmptyMessageDelayed(100, 500);
        hashMap.clear();
        tvCount.setText(data.num + "");
        hashMap.put("id", data.id);
        hashMap.put("num", data.num);
    }

    /**
     * Sets the count and its text without scheduling a server update.
     */
    public void recoverCartNum(int num){
        data.num = num;
        tvCount.setText(data.num + "");
    }

    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            // Only item_cart gets this listener, in the constructor. Returning true consumes the
            // long press.
            case R.id.item_cart:
                mActivity.deleteCart(data.id);
                return true;
        }
        return false;
    }

    @Override
    protected void onRelease() {
        // Drops the handler and clears the image request on ivIcon when the holder is released.
        this.handler = null;
        this.mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(ivIcon).build());
    }

    public void showCartDialog(){
        // The activity opens the count dialog using the item's stock, limits, current count and
        // spec number. Its callback sends the update straight away, without the 500 ms delay that
        // setCount uses.
        mActivity.setCartCount(data.stockEnableQuantity,data.goodsMaxNum,data.goodsMinNum, data.num,data.specInfoNum,data.notCheckedStock,new DialogCartCount.CartCountChangeCallback() {
            @Override
            public void callback(int num) {
                data.num = num;
                tvCount.setText(num + "");
                // Putting id and num again overwrites the same two keys that setCount fills, so
                // the map never holds stale values for them.
                hashMap.put("id",data.id);
                hashMap.put("num",num);
                mActivity.updataCartNum(hashMap,CartTwoHolder.this,lastNum,data);
            }
        });
    }
}
