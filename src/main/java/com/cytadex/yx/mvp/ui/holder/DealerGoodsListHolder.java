/*
 * Binds one dealer goods row in GoodsListActivity: name with a badge, spec, dealer price, image
 * and a cart stepper. Plus, minus and the count dialog change data.count in place. setCount and
 * deleteCart turn those changes into messages 100 and 99 on a private Handler, which call
 * insertDealerCart, updataDealerCartNum or deleteDealerCart on the activity. lastCount is the
 * baseline count: zero means there is no cart line yet, so message 100 inserts by skuNo, and
 * otherwise it updates by cartId.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.DealerGoodsInfo;
import com.cytadex.yx.mvp.ui.activity.GoodsDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsListActivity;
import com.cytadex.yx.mvp.ui.widget.DialogCartCount;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.CountPriceFormater;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DealerGoodsListHolder extends BaseHolder<DealerGoodsInfo.ResultPageBean.ElementsBean> {
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    @BindView(R.id.iv_item_goods_list_dealer)
    ImageView ivItemGoodsListDealer;
    @BindView(R.id.item_goods_list)
    RelativeLayout itemGoodsList;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_unit1)
    TextView tvUnit1;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    private DealerGoodsInfo.ResultPageBean.ElementsBean data;
    /**
     * Count taken at setData or at the last setCartInfo. It decides insert versus update and is
     * restored when a delete is cancelled.
     */
    private int lastCount;
    private Intent intent;
    /**
     * Request maps reused across calls: ids for deletion; num plus skuNo or id for insert and
     * update.
     */
    private HashMap<String, Object> deleteHashMap = new HashMap<>();
    private HashMap<String, Object> addHashMap = new HashMap<>();
    private GoodsListActivity mActivity;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.tv_Specification)
    TextView tvSpecification;
    // 商品不可售
    @BindView(R.id.tv_item_goods_list_unable)
    TextView tvItemGoodsListUnable;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.rl_reduce)
    RelativeLayout rlReduce;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.tv_count_edit)
    RelativeLayout tvCountEdit;

    public DealerGoodsListHolder(View itemView) {
        super(itemView);
        // The application must be the framework's App, so that its AppComponent can supply the
        // image loader and app manager.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        // The row's context must be a GoodsListActivity, or this cast throws.
        mActivity = (GoodsListActivity) itemView.getContext();
    }

    @Override
    public void setData(final DealerGoodsInfo.ResultPageBean.ElementsBean data, int position) {
        this.data = data;
        lastCount = data.count;
        // The leading space is the character that the ImageSpan over range 0 to 1 replaces with
        // the dealer badge, so the name itself shows unchanged.
        SpannableString ss = new SpannableString(" " + data.skuName);
        ss.setSpan(new ImageSpan(mActivity, R.drawable.dealer_details_big), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvName.setText(ss);
        tvUnit2.setText(data.sellingUnitName);
        tvSpecification.setVisibility(View.VISIBLE);
        tvSpecification.setText("规格 1X" + data.specInfo);
        tvPrice3.setText("经销商价" + CountPriceFormater.format(data.dealerSalesPrice) + "/" + data.sellingUnitName);
        tvPrice3.setTextColor(CommonUtil.getColor(R.color.red));
        // A count of 0 means the goods are not in the cart, so the minus button and count box are
        // hidden and the text is blanked.
        if (data.count != 0) {
            tvCount.setText(data.count + "");
            rlReduce.setVisibility(View.VISIBLE);
            rlCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setText("");
            rlReduce.setVisibility(View.INVISIBLE);
            rlCount.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(data.skuImage)) {
            // Uses the foreground activity when there is one, else the application. The URL gets
            // Constant.iv_small_size appended, and def_icon is shown on error or when skuImage is
            // empty.
            mImageLoader.loadImage(mAppComponent.appManager().getCurrentActivity() == null ?
                            mAppComponent.application() : mAppComponent.appManager().getCurrentActivity(),
                    ImageConfigImpl.builder()
                            .errorPic(R.drawable.def_icon)
                            .url(data.skuImage + Constant.iv_small_size)
                            .imageView(ivIcon)
                            .build());
        } else {
            ivIcon.setImageResource(R.drawable.def_icon);
        }

        // throttleFirst passes the first tap and drops any others for one second, so a double tap
        // opens the details screen once. The extras carry the activity's current buyer, visit,
        // cart ids and gift choice.
        RxView.clicks(itemGoodsList).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                intent = new Intent(mAppComponent.application(), GoodsDetailsActivity.class);
                intent.putExtra("skuNo", data.skuNo);
                intent.putExtra("isHotel", mActivity.getIsHotel());
                intent.putExtra("visitId", mActivity.visitId);
                intent.putExtra("buyerId", mActivity.getBuyerId());
                intent.putExtra("CartIDs", mActivity.getCartID());
                intent.putExtra("chooseGiftList", mActivity.getChooseGiftList());
                mAppComponent.appManager().startActivity(intent);
            }
        });
        tvItemGoodsListUnable.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_count, R.id.rl_add, R.id.rl_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_count:
                showCartDialog();
                break;
            case R.id.rl_add:
                //限购
                if (data.count >= data.goodsMaxNum) {
                    ToastUtils.show("数量已达可用库存");
                    return;
                }
                //起购
                if (data.count < data.goodsMinNum) {
                    data.count = data.goodsMinNum;
                    setCount();
                    return;
                }
                data.count++;
                setCount();
                break;
            case R.id.rl_reduce:
                //限购
                if (data.count > data.goodsMaxNum) {
                    ToastUtils.show("数量已达可用库存");
                    return;
                }
                //起购
                if (data.count == data.goodsMinNum) {
                    data.count = 0;
                    deleteCart();
                    return;
                }
                // This is reached only when count is already below the minimum, for example count
                // 2 with min 3, which gets the minimum-order toast.
                if (data.count - 1 < data.goodsMinNum) {
                    ToastUtils.show("该商品最低起购量为" + data.goodsMinNum + data.sellingUnitName);
                    return;
                }
                data.count--;
                setCount();
                break;
        }
    }

    /**
     * 删除购物车
     */
    public void deleteCart() {
        // Pending add or update messages are dropped, so a delayed count cannot be sent after, or
        // instead of, the delete.
        handler.removeMessages(99);
        handler.removeMessages(100);
        List<Long> list = new ArrayList();
        list.add(data.cartId);
        deleteHashMap.put("ids", list);
        new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("是否删除")
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        recoverCartNum(lastCount);
                        sDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Delay 0 still queues the delete behind the current click. The dialog
                        // turns into a success notice right away and does not wait for the
                        // activity's request.
                        handler.sendEmptyMessageDelayed(99, 0);
                        tvCount.setText("");
                        rlReduce.setVisibility(View.INVISIBLE);
                        rlCount.setVisibility(View.INVISIBLE);
                        sDialog.setTitleText("删除成功")
                                .showCancelButton(false)
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    }
                })
                .show();
    }

    public void setGoodsListCartId(long id) {
        data.cartId = id;
    }

    /**
     * 设置购物车数量
     */
    public void setCount() {
        // Each call cancels the previous pending message, so taps within 500 ms collapse into one
        // request carrying the latest num. Taps from 1 to 2 to 3 in quick succession send only num
        // 3.
        handler.removeMessages(100);
        handler.removeMessages(99);
        addHashMap.put("num", data.count);
        handler.sendEmptyMessageDelayed(100, 500);
        tvCount.setText(data.count + "");
        rlReduce.setVisibility(View.VISIBLE);
        rlCount.setVisibility(View.VISIBLE);
    }

    public void recoverCartNum(int count) {
        data.count = count;
        // Shares the display rule of setData: zero hides the stepper, and any other count shows
        // it.
        if (data.count == 0) {
            tvCount.setText("");
            rlReduce.setVisibility(View.INVISIBLE);
            rlCount.setVisibility(View.INVISIBLE);
        } else {
            rlReduce.setVisibility(View.VISIBLE);
            rlCount.setVisibility(View.VISIBLE);
            tvCount.setText(data.count + "");
        }
    }

    @Override
    protected void onRelease() {
        // Clears the image request tied to ivIcon when the row is recycled.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(ivIcon)
                .build());
        this.handler = null;
    }

    /**
     * Created without a Looper, so it uses the looper of the thread that builds the holder.
     * Overriding dispatchMessage handles every message here directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                //移除购物车
                case 99:
                    mActivity.deleteDealerCart(deleteHashMap, DealerGoodsListHolder.this, lastCount, data.cartId);
                    break;
                // 加入购物车
                case 100:
                    // No baseline count means no cart line, so the goods are inserted by skuNo
                    // together with the current count. Otherwise the existing line is updated by
                    // cartId.
                    if (lastCount == 0) {
                        addHashMap.put("skuNo", data.skuNo);
                        mActivity.insertDealerCart(addHashMap, DealerGoodsListHolder.this, lastCount, data.skuNo, data.count);
                    } else {
                        addHashMap.put("id", data.cartId);
                        mActivity.updataDealerCartNum(addHashMap, DealerGoodsListHolder.this, lastCount);
                    }
                    break;
            }
        }
    };

    public void setCartInfo(int cartCount) {
        // Ignores its argument and makes the current count the new baseline. After that, message
        // 100 updates rather than inserts whenever the count is non-zero.
        lastCount = data.count;
    }

    public void showCartDialog(){
        // goodsMaxNum fills both of the first two slots, followed by the minimum, the current
        // count and a step of 1.
        mActivity.setCartCount(data.goodsMaxNum, data.goodsMaxNum, data.goodsMinNum, data.count, 1,
                new DialogCartCount.CartCountChangeCallback() {
                    @Override
                    public void callback(int num) {
                        // The dialog result is sent at once, without the 500 ms delay: an insert
                        // when there is no cart line yet, otherwise an update by cartId.
                        data.count = num;
                        tvCount.setText("" + num);
                        addHashMap.put("num", num);
                        // Dropping a pending debounced 100 keeps an older stepper count from being
                        // sent after the dialog's value.
                        handler.removeMessages(100);
                        if (lastCount == 0) {
                            handler.sendEmptyMessage(100);
                            return;
                        }
                        addHashMap.put("id", data.cartId);
                        mActivity.updataDealerCartNum(addHashMap, DealerGoodsListHolder.this, lastCount);
                    }
                });
    }
}
