/*
 * Renders one gift line in the CartActivity cart and lets the user select it, step or type its
 * quantity, and delete it with a long press. On each bind, isPack chooses between pack and
 * single-piece values: unit names, the struck-through price, and the stock used as the upper
 * limit. Quantity changes only rewrite cumulativeNum on the bound GiftInfo.ElementsBean and the
 * counter text. Selection changes go to the activity through ChangeAdapter, and deletions through
 * deleteChooseGift.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.mvp.ui.activity.CartActivity;
import com.cytadex.yx.mvp.ui.widget.DialogGiftCartCount;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.CountPriceFormater;

import java.util.HashMap;

public class CartThreeHolder extends BaseHolder<GiftInfo.ElementsBean> implements View.OnLongClickListener {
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
    @BindView(R.id.tv_repository)
    TextView tvRepository;

    private AppComponent mAppComponent;
    private CartActivity mActivity;
    private ImageLoader mImageLoader;
    /**
     * Bean of the current bind; each click handler edits it in place.
     */
    private GiftInfo.ElementsBean  data;
    private HashMap<String, Object> hashMap = new HashMap<>();


    public CartThreeHolder(View itemView) {
        super(itemView);
        itemCart.setOnLongClickListener(this);
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        // Throws ClassCastException unless the row is inflated inside CartActivity.
        this.mActivity = (CartActivity) itemView.getContext();
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(GiftInfo.ElementsBean data, int position) {
        // isPack picks the integer unit name, otherwise the gift unit; the same choice drives the
        // price, the stock limit and the dialog bounds below.
        tvUnit1.setText("/" + (data.isPack?data.integerUnitName:data.giftUnit));
        tvUnit2.setText(data.isPack?data.integerUnitName:data.giftUnit);
        this.data = data;
        if (!TextUtils.isEmpty(data.giftPic)) {
            // Same loading rule as the other cart rows: current activity or application context,
            // small-size URL suffix, and def_icon on error or when giftPic is empty.
            mImageLoader.loadImage(mAppComponent.appManager().getCurrentActivity() == null ?
                            mAppComponent.application() : mAppComponent.appManager().getCurrentActivity(),
                    ImageConfigImpl
                            .builder()
                            .url(data.giftPic + Constant.iv_small_size)
                            .errorPic(R.drawable.def_icon)
                            .imageView(ivIcon)
                            .build());
        } else {
            ivIcon.setImageResource(R.drawable.def_icon);
        }
        tvName.setText(data.skuName);
        // The repository name is shown only when k3StockName is non-empty; INVISIBLE keeps the row
        // height steady.
        if (!TextUtils.isEmpty(data.k3StockName)) {
            tvRepository.setText(data.k3StockName);
            tvRepository.setVisibility(View.VISIBLE);
        }else {
            tvRepository.setVisibility(View.INVISIBLE);
        }
        // Strike-through is added to the paint's existing flags.
        tvPrice1.getPaint().setFlags(tvPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);  //中划线
        // Packs show giftIntegerPrice and single pieces show giftPrice, drawn with the
        // strike-through set above.
        tvPrice1.setText(CountPriceFormater.format(data.isPack?data.giftIntegerPrice:data.giftPrice));
        tvPrice2.setText("规格  1 * " + data.specInfoNum);
        // String concatenation keeps setText from treating the int as a resource id.
        tvCount.setText("" + data.cumulativeNum);
        if (data.select) {
            ivSelect.setImageResource(R.drawable.select_disabled);
        } else {
            ivSelect.setImageResource(R.drawable.select_normal);
        }

    }

    @OnClick({R.id.ll_select, R.id.rl_count,R.id.rl_add, R.id.rl_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select: {
                // Flips selection and has the activity refresh; the quantity is not touched.
                data.select = !data.select;
                mActivity.ChangeAdapter();
                break;
            }
            case R.id.rl_add: {
//                增加
                if (data.needCheckGiftStock){
                    if (data.isPack){//规格
                        if (data.cumulativeNum>=data.giftSpecStock){
                            data.cumulativeNum = data.giftSpecStock;
                            tvCount.setText("" + data.cumulativeNum);
                            ToastUtils.show("数量已达可用库存");
                            return;
                        }
                    }else {//张
                        if (data.cumulativeNum>=data.giftStock){
                            data.cumulativeNum = data.giftStock;
                            tvCount.setText("" + data.cumulativeNum);
                            ToastUtils.show("数量已达可用库存");
                            return;
                        }
                    }
                }
                // Without a stock check, or while below the limit, the count grows by one with no
                // upper bound from this code.
                data.cumulativeNum++;
                tvCount.setText("" + data.cumulativeNum);
                break;
            }
            case R.id.rl_count: {
                // The chosen stock is passed as both limit arguments and 1 as the minimum; the
                // callback only updates the bean and the counter, and nothing else is notified
                // here.
                mActivity.setCartGiftCount(data.isPack?data.giftSpecStock:data.giftStock,data.isPack?data.giftSpecStock:data.giftStock, 1, data.cumulativeNum,data.specInfoNum,data.needCheckGiftStock,new DialogGiftCartCount.CartCountChangeCallback() {
                    @Override
                    public void callback(int num) {
                        data.cumulativeNum = num;
                        tvCount.setText("" + num);
                    }
                });
                break;
            }
            case R.id.rl_reduce: {
//                减1
                if (data.cumulativeNum <= 1) {
                    return;
                } else {
                    data.cumulativeNum--;
                }
                tvCount.setText("" + data.cumulativeNum);
                break;
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.item_cart: {
                // The whole bean, not just an id, is handed to the activity for removal, and the
                // event is consumed.
                mActivity.deleteChooseGift(data);
                return true;
            }
        }
        return false;
    }


    @Override
    protected void onRelease() {
        // Clears the icon's pending or loaded image through the loader when the holder is
        // released.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(ivIcon).build());
    }

}
