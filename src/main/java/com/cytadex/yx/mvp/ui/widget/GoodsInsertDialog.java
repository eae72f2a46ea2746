/*
 * On first show, initData fills in the name, image and unit buttons, picks the default unit and
 * calls changeSpec, which sets the price, stock and count for that unit. tempPack is the shared
 * state: minNum and maxNum read it, and the add, reduce and confirm handlers check the count
 * against those bounds. Switching units calls changeSpec again, so the count restarts. On confirm
 * the dialog builds the map, updates the row's count and dismisses itself.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GoodsDteails;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.GlideUtils;

import java.util.HashMap;

/**
 * Bottom dialog for adding one goods row to the cart: pick box (整) or single (单) and a count,
 * then the InsertCartListener gets {num, skuNo, selectedSalesUnitType}. The row's count grows by
 * the added amount before the listener runs, so the caller can send the new total.
 */
public class GoodsInsertDialog extends BaseDialog {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.tv_single)
    TextView tvSingle;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_repertoy)
    TextView tvRepertoy;

    public interface InsertCartListener {
        void addCart(HashMap<String, Object> dataMap);
    }

    private Activity activity;
    /**
     * This is the caller's row object, and confirming changes its count, so the caller's list
     * shows the new total.
     */
    private GoodsList.PageBean.ElementsBean data;
    private InsertCartListener insertCartListener;
    /**
     * True means the box unit (整), false means the single unit (单).
     */
    private boolean tempPack;
    private int num = 1;

    public GoodsInsertDialog(Activity activity, GoodsList.PageBean.ElementsBean data) {
        super(activity, R.style.BottomDialogStyle);
        this.activity = activity;
        this.data = data;
        setCanceledOnTouchOutside(true);
    }

    public void setInsertCartListener(InsertCartListener insertCartListener) {
        this.insertCartListener = insertCartListener;
    }

    @Override
    public int initView() {
        return R.layout.pop_goods_insert_cart;
    }

    @Override
    public void initData() {
        tvName.setText(data.skuName);
        GlideUtils.loadImageViewLoding(activity, data.fileUrl, ivIcon, R.drawable.def_icon, R.drawable.def_icon, DiskCacheStrategy.ALL, true);
        // Box is the default whenever the goods can be sold by the box.
        tempPack = canSell(data.boxInfo == null ? null : data.boxInfo.enableSales) || data.bottleInfo == null;
        // A missing unit hides its button, so that unit cannot be picked by tapping.
        tvPack.setVisibility(data.boxInfo == null ? View.GONE : View.VISIBLE);
        tvSingle.setVisibility(data.bottleInfo == null ? View.GONE : View.VISIBLE);
        if (data.boxInfo != null) {
            // For example, salesUnitName "箱" and specInfoNum 6 give "整箱(6装)".
            tvPack.setText("整" + data.boxInfo.salesUnitName + "(" + data.specInfoNum + "装)");
        }
        if (data.bottleInfo != null) {
            tvSingle.setText("单" + data.bottleInfo.salesUnitName);
        }
        changeSpec();
    }

    private boolean canSell(Boolean enableSales) {
        // A null Boolean counts as false, so there is no unboxing of null.
        return enableSales != null && enableSales;
    }

    /**
     * Shows price and stock of the chosen unit and starts the count again at its minimum.
     */
    private void changeSpec() {
        tvPack.setSelected(tempPack);
        tvSingle.setSelected(!tempPack);
        // The floor of 1 covers a minimum order of 0 or less; a minimunMoq of 5 starts the count
        // at 5. This can exceed stock, which the confirm check catches.
        num = Math.max(1, minNum());
        tvCount.setText(num + "");
        if (tempPack && data.boxInfo != null) {
            GoodsDteails.BoxInfoBean box = data.boxInfo;
            tvPrice2.setText(CountPriceFormater.format(box.showPrice));
            tvPrice3.setText("/" + box.salesUnitName);
            tvRepertoy.setText("库存" + box.stockEnableQuantity + box.salesUnitName);
        } else if (!tempPack && data.bottleInfo != null) {
            GoodsDteails.BottleInfoBean bottle = data.bottleInfo;
            tvPrice2.setText(CountPriceFormater.format(bottle.showPrice));
            tvPrice3.setText("/" + bottle.salesUnitName);
            tvRepertoy.setText("库存" + bottle.stockEnableQuantity + bottle.salesUnitName);
        } else {
            tvPrice2.setText(CountPriceFormater.format(data.showUnitPrice));
            tvPrice3.setText("/" + data.showUnitName);
            tvRepertoy.setText("");
        }
    }

    private int minNum() {
        if (tempPack && data.boxInfo != null) {
            return data.boxInfo.minimunMoq;
        }
        if (!tempPack && data.bottleInfo != null) {
            return data.bottleInfo.minimunMoq;
        }
        // Without info for the chosen unit there is no minimum, so the count can go down to 1.
        return 1;
    }

    /**
     * Stock only limits goods whose stock is checked; -1 means no limit.
     */
    private int maxNum() {
        if (data.notCheckedStock) {
            return -1;
        }
        if (tempPack && data.boxInfo != null) {
            return data.boxInfo.stockEnableQuantity;
        }
        if (!tempPack && data.bottleInfo != null) {
            return data.bottleInfo.stockEnableQuantity;
        }
        // Without info for the chosen unit, stock sets no limit.
        return -1;
    }

    @OnClick({R.id.iv_close, R.id.tv_pack, R.id.tv_single, R.id.rl_add, R.id.rl_reduce, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_pack:
                tempPack = true;
                changeSpec();
                break;
            case R.id.tv_single:
                tempPack = false;
                changeSpec();
                break;
            case R.id.rl_add:
                // For example, with stock 3 and a count of 3, the step to 4 is refused with a
                // toast and the count stays at 3.
                if (maxNum() != -1 && num + 1 > maxNum()) {
                    ToastUtils.show("可用库存为" + maxNum());
                    return;
                }
                num++;
                tvCount.setText(num + "");
                break;
            case R.id.rl_reduce:
                // With a minimum of 2 and a count of 2, the tap is refused and the minimum is
                // shown.
                if (num <= Math.max(1, minNum())) {
                    ToastUtils.show("最低起购量为" + Math.max(1, minNum()));
                    return;
                }
                num--;
                tvCount.setText(num + "");
                break;
            case R.id.btn_sure:
                // This check is needed because changeSpec can set the count to a minimum that is
                // already above stock.
                if (maxNum() != -1 && num > maxNum()) {
                    ToastUtils.show("已超出库存");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("num", num);
                map.put("skuNo", data.skuNo);
                map.put("selectedSalesUnitType", tempPack ? 2 : 3);//单瓶的为3 整箱的为2
                data.count = data.count + num;
                if (insertCartListener != null) {
                    insertCartListener.addCart(map);
                }
                // The dialog closes after confirming, whether or not a listener is set.
                dismiss();
                break;
        }
    }
}
