/*
 * Bottom dialog for adding one return line: it shows a goods entry, lets the user choose single,
 * pack or a fixed combo and a count, then hands the choice to an InsertCartListener. setData must
 * run before show, because onStart calls init, which reads data and then calls
 * changeSpecification(true). That method fills the shared unit, stock, price, integration and
 * discount fields from the matching bottle, box or meal info. Clicks all go through onViewClicked,
 * where the count controls change num and the confirm button passes the current fields on. When
 * type is 2, counts are capped by stock.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelated;
import com.cytadex.yx.mvp.ui.activity.SalesReturnGoodsUnrelatedActivity;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.GlideUtils;
import com.cytadex.yx.utils.SpannableUtil;

public class SalesGoodsReturnAddDialog extends BaseDialog {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_single)
    TextView tvSingle;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_repertoy)
    TextView tvRepertoy;
    InsertCartListener insertCartListener;
    SalesReturnGoodsUnrelatedActivity mActivity;
    private SalesReturnGoodsUnrelated data;
    private DialogGiftCartCount dialogGiftCartCount;
    private int type = 1;//为 2 时数量受库存限制
    private int stock; //库存
    /**
     * Count to return; reset to 1 by each spec change, or to 0 when type is 2 and stock is 0.
     */
    private int num;
    private boolean isCombo;//是否是套餐
    private double originalPrice; //原价
    private double afterPrice;//销售价

    private boolean tempPack;//是否是 PACK
    /**
     * Unit after the slash in the price line: the price unit name for non-combo goods of goodsType
     * 1, and the sales unit name otherwise.
     */
    private String selectUnit;

    /**
     * Sales unit name shown next to the stock and passed to the listener as the count unit.
     */
    private String selectCountUnit;


    /**
     * Rewritten by every changeSpecification call; set to 0 for any goods whose goodsType is not
     * 1, as is discount.
     */
    private Double goodsIntegration = 0D;
    private Double discount = 0D;

    public SalesGoodsReturnAddDialog(Context context, SalesReturnGoodsUnrelatedActivity activity) {
        super(context, R.style.BottomDialogStyle);
        this.mActivity = activity;
    }

    @Override
    public int initView() {
        return R.layout.dialog_sales_return_goods_add;
    }

    @Override
    public void initData() {

    }

    public void setData(SalesReturnGoodsUnrelated data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Runs on every show, so reopening the dialog resets the count to 1 and the selection to pack.
     */
    @Override
    protected void onStart() {
        super.onStart();
        init();
    }

    public void init() {
        // A non-null mealInfo marks a combo, which has one fixed unit and no single/pack choice.
        isCombo = data.mealInfo != null;
        tvName.setText(data.skuName);
        tvCount.setText("1");
        num = 1;
        GlideUtils.loadImageViewLoding(getContext(), data.fileUrl, ivIcon,
                R.drawable.def_icon,
                R.drawable.def_icon,
                DiskCacheStrategy.ALL, true);
        // A combo hides the single option and disables the pack option, so its one unit cannot be
        // toggled.
        if (data.goodsType == 1) {//普通商品
            if (isCombo) {//套餐
                tvSingle.setVisibility(View.GONE);
                tvPack.setEnabled(false);
                tvPack.setText(data.mealInfo.showTextContext);
            } else {
                tvSingle.setVisibility(View.VISIBLE);
                tvPack.setEnabled(true);
                tvSingle.setText(data.bottleInfo == null ? "" : data.bottleInfo.showTextContext);
                tvPack.setText(data.boxInfo == null ? "" : data.boxInfo.showTextContext);
            }
        } else {
            // Labels are built from sales unit names. For example, specInfoNum 12 and unit name X
            // give "整X(12X装)". This branch needs both bottleInfo and boxInfo, unlike the null
            // checks at 103.
            tvSingle.setVisibility(View.VISIBLE);
            tvPack.setEnabled(true);
            tvSingle.setText("单" + data.bottleInfo.salesUnitName + "(1" + data.bottleInfo.salesUnitName + "装)");
            tvPack.setText("整" + data.boxInfo.salesUnitName + "(" + data.specInfoNum + data.boxInfo.salesUnitName + "装)");
        }
        changeSpecification(true);

    }

    /**
     * Copies price, stock, unit and bonus values for the chosen spec into fields that the price
     * line, the count controls and the confirm button all read.
     */
    private void changeSpecification(boolean pack) {
        tempPack = pack;
        if (data.goodsType == 1) {
            if (isCombo) {
                tvPack.setSelected(true);
                selectUnit = data.mealInfo.salesUnitName;
                stock = data.availableUnitNum;
                afterPrice = data.mealInfo.price;
                originalPrice = data.mealInfo.originalPrice;
                selectCountUnit = data.mealInfo.salesUnitName;
                goodsIntegration = data.unitIntegration;
                discount = data.mealInfo.discount;
            } else {
                // Pack reads boxInfo and availableIntegerNum, and single reads bottleInfo and
                // availableUnitNum. The select dialog relies on the same pairing through
                // selectedSalesUnitType.
                selectUnit = tempPack ? data.boxInfo.priceUnitName : data.bottleInfo.priceUnitName;
                stock = tempPack ? data.availableIntegerNum : data.availableUnitNum;
                afterPrice = tempPack ? data.boxInfo.price : data.bottleInfo.price;
                originalPrice = tempPack ? data.boxInfo.originalPrice : data.bottleInfo.originalPrice;
                goodsIntegration = tempPack ? data.integerIntegration :
                        data.unitIntegration;
                discount = tempPack ? data.boxInfo.discount : data.bottleInfo.discount;
                selectCountUnit = tempPack ? data.boxInfo.salesUnitName : data.bottleInfo.salesUnitName;
                tvPack.setSelected(tempPack);
                tvSingle.setSelected(!tempPack);
            }
            // Paint flags stay on the TextView, so strike-through is cleared here for goodsType 1
            // and set at 151 for other goods.
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            selectUnit = tempPack ? data.boxInfo.salesUnitName : data.bottleInfo.salesUnitName;
            stock = tempPack ? data.availableIntegerNum : data.availableUnitNum;
            afterPrice = tempPack ? data.boxInfo.price : data.bottleInfo.price;
            goodsIntegration = 0D;
            discount = 0D;
            originalPrice = 0D;
            selectCountUnit = tempPack ? data.boxInfo.salesUnitName : data.bottleInfo.salesUnitName;
            tvPack.setSelected(tempPack);
            tvSingle.setSelected(!tempPack);
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // isOriginalPrice returns false, so afterPrice is shown. The highlight runs from index 4,
        // just past the four-character label, up to the slash, which covers only the formatted
        // price.
        String priceStr = "销售价:" + CountPriceFormater.format((isOriginalPrice() ? originalPrice : afterPrice)) + "/" + selectUnit;
        SpannableUtil.setTvColor(getContext(), tvPrice, priceStr, 4, priceStr.indexOf("/"), R.color.red);

        // With stock 0, num becomes 0, so confirming adds nothing.
        if (type == 2) {
            tvRepertoy.setText("库存" + stock + selectCountUnit);
            if (stock > 0) {
                num = 1;
            } else {
                num = 0;
            }
        } else {
            num = 1;
        }
        tvCount.setText(num + "");
    }


    @OnClick({R.id.tv_single, R.id.tv_pack, R.id.iv_close, R.id.rl_count, R.id.rl_reduce, R.id.rl_add, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_single:
                changeSpecification(false);
                break;
            case R.id.tv_pack:
                changeSpecification(true);
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_count:
                // Passes stock when type is 2, otherwise 99999, along with the current num. The
                // callback writes the picked count back into num and the count text.
                dialogGiftCartCount = new DialogGiftCartCount(getContext(),
                        type == 2 ? stock : 99999,
                        1,
                        num, false, new DialogGiftCartCount.CartCountChangeCallback() {
                    @Override
                    public void callback(int num) {
                        SalesGoodsReturnAddDialog.this.num = num;
                        tvCount.setText(num + "");
                    }
                });
                dialogGiftCartCount.show();
                break;
            case R.id.rl_reduce:
                // The count never drops below 1 through this button.
                if (num <= 1) return;
                num -= 1;
                tvCount.setText(num + "");
                break;
            case R.id.rl_add:
                // For example, with stock 3 and num 3 the add is refused. With stock 0 and num 0
                // it is refused too.
                if (type == 2 && stock == num) {
                    ToastUtils.show("原单商品数量不足，无法进行退货");
                    return;
                }
                num += 1;
                tvCount.setText(num + "");
                break;
            case R.id.btn_sure:
                // A zero count or a missing listener skips the add, but the dialog still closes.
                if (insertCartListener != null && num != 0) {
                    // Unit type codes: 1 for combo, 2 for pack, 3 for single.
                    if (isCombo) {
                        data.selectedSalesUnitType = 1;
                    } else {
                        if (tempPack) {
                            data.selectedSalesUnitType = 2;
                        } else {
                            data.selectedSalesUnitType = 3;
                        }
                    }
                    insertCartListener.addCart(data, num, selectCountUnit, selectUnit, afterPrice, goodsIntegration, discount, tempPack);
                }
                dismiss();
                break;
        }
    }


    public interface InsertCartListener {
        void addCart(SalesReturnGoodsUnrelated shoppingCartBean, int num,
                     String selectCountUnit, String selectUnit,
                     double afterPrice, Double integerIntegration, Double discount, boolean tempPack);
    }

    public void setInsertCartListener(InsertCartListener insertCartListener) {
        this.insertCartListener = insertCartListener;
    }

    /**
     * Returns false here, so the sale price is always displayed.
     */
    public boolean isOriginalPrice() {
        return false;
    }
}
