/*
 * Dialog listing the goods picked for return. Each row lets the user raise, set or lower its count
 * within the item's available quantity. It edits goodsList, which the caller shares through
 * setGoodsList, in place and reports removals, confirm and clear through CallBack. setGoodsList
 * must be called before show, because onStart reads the list size to fill the count badges.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelated;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.GlideUtils;

import java.util.List;

public class SalesGoodsReturnSelectDialog extends BaseDialog {
    /**
     * Called directly when a row reaches zero, with no null check there, so it must be set before
     * rows can be reduced.
     */
    CallBack callBack;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;

    private List<SalesReturnGoodsUnrelated> goodsList;
    private BaseQuickAdapter<SalesReturnGoodsUnrelated, BaseViewHolder> adapter;


    public SalesGoodsReturnSelectDialog(Context context) {
        super(context, R.style.MyDialog);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public int initView() {
        return R.layout.dialog_sales_return_goods_select;
    }

    @Override
    public void initData() {
        initRecycleView();
    }

    public void setGoodsList(List<SalesReturnGoodsUnrelated> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Refreshes the badges and rows on each show, so a list changed while the dialog was hidden is
     * shown current.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setCount(goodsList.size());
        adapter.notifyDataSetChanged();
    }


    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built over goodsList as set when initData runs.
        adapter = new BaseQuickAdapter<SalesReturnGoodsUnrelated, BaseViewHolder>(R.layout.item_sales_return_goods_dialog,
                goodsList) {
            @Override
            protected void convert(BaseViewHolder helper, SalesReturnGoodsUnrelated item) {
                GlideUtils.loadImageViewLoding(mContext, item.fileUrl, helper.getView(R.id.iv_icon),
                        R.drawable.def_icon,
                        R.drawable.def_icon,
                        DiskCacheStrategy.ALL, true);
                helper.setText(R.id.tv_name, item.skuName);
                // goodsType 2 items get the label icon and a struck-through price.
                if (item.goodsType == 2) {//优惠品
                    helper.getView(R.id.iv_label).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_price, CountPriceFormater.format(item.selectPrice) + "/" + item.selectUnit);
                    helper.<TextView>getView(R.id.tv_price).getPaint().setFlags(helper.<TextView>getView(R.id.tv_price).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Row views are recycled, so the strike-through flag is cleared for other
                    // goods, or it would carry over from an earlier row.
                    helper.getView(R.id.iv_label).setVisibility(View.INVISIBLE);
                    helper.<TextView>getView(R.id.tv_price).getPaint().setFlags(helper.<TextView>getView(R.id.tv_price).getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    helper.setText(R.id.tv_price, CountPriceFormater.format(item.selectPrice) + "/" + item.selectUnit);
                }
                // For example, specInfoNum 6 shows "规格：1x6".
                helper.setText(R.id.tv_spec, "规格：1x" + item.specInfoNum);
                helper.setText(R.id.tv_item_cart_units, item.selectCountUnit);

                helper.setText(R.id.ed_number, item.num + "");
                helper.getView(R.id.iv_cart_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unit type 2 (pack) is capped by availableIntegerNum, and any other type
                        // by availableUnitNum. For example, with 4 available and num 4, the add is
                        // refused with a toast.
                        if (item.selectedSalesUnitType == 2) {
                            if (item.num == item.availableIntegerNum) {
                                ToastUtils.show("原单商品数量不足，无法进行退货");
                                return;
                            }
                        } else {
                            if (item.num == item.availableUnitNum) {
                                ToastUtils.show("原单商品数量不足，无法进行退货");
                                return;
                            }
                        }
                        item.num += 1;
                        helper.setText(R.id.ed_number, item.num + "");
                    }
                });
                helper.getView(R.id.ed_number).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker allows up to 99999. A larger value than the item's available
                        // quantity is rejected here, and num stays as it was.
                        new DialogGiftCartCount(getContext(), 99999,
                                1, item.num, false, new DialogGiftCartCount.CartCountChangeCallback() {
                            @Override
                            public void callback(int num) {
                                if (item.selectedSalesUnitType == 2) {
                                    if (num > item.availableIntegerNum) {
                                        ToastUtils.show("原单商品数量不足，无法进行退货");
                                        return;
                                    }
                                } else {
                                    if (num > item.availableUnitNum) {
                                        ToastUtils.show("原单商品数量不足，无法进行退货");
                                        return;
                                    }
                                }
                                item.num = num;
                                helper.setText(R.id.ed_number, item.num + "");
                            }
                        }) .show();
                    }
                });
                helper.getView(R.id.iv_reduce).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the count falls below 1, the callback is asked to remove the item.
                        // The badge count then reads goodsList.size(), so the removal is expected
                        // to come out of this same list.
                        item.num -= 1;
                        helper.setText(R.id.ed_number, item.num + "");
                        if (item.num < 1) {
                            callBack.removeOne(item);
                            setCount(goodsList.size());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @OnClick({R.id.tv_affirm, R.id.rl_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_affirm:
                if (callBack != null) {
                    callBack.affirm();
                }
                dismiss();
                break;
            case R.id.rl_cancel:
                // Every item's count is set to 0 before the list is emptied, so the entries carry
                // no count after cancel.
                for (SalesReturnGoodsUnrelated goods : goodsList) {
                    goods.num = 0;
                }
                goodsList.clear();
                setCount(goodsList.size());
                adapter.notifyDataSetChanged();
                if (callBack != null) {
                    callBack.clear();
                }
                dismiss();
                break;
        }
    }

    public interface CallBack {
        void removeOne(SalesReturnGoodsUnrelated goods);

        void affirm();

        void clear();
    }


    /**
     * Both views show the size. tvNum1 is hidden when the list is empty.
     */
    private void setCount(int size){
        if(size < 1){
            tvNum1.setVisibility(View.INVISIBLE);
        }else{
            tvNum1.setVisibility(View.VISIBLE);
        }
        tvNum.setText(size + "");
        tvNum1.setText(size + "");
    }
}
