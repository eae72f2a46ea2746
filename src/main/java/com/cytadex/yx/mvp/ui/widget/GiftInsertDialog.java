/*
 * A bottom-sheet dialog that lets the user pick a quantity of one gift, either by single unit or
 * by whole pack and optionally from a chosen warehouse, and then merges that choice into a shared
 * cart list. Each time the dialog starts, init() resets the gift's working fields and finds any
 * cart entry with the same skuNo. Pack, single and warehouse selection all go through
 * changeSpec(), which refreshes the stock limit, price and count. The confirm button checks the
 * count against the current stock limit, updates chooseGiftList in place and then notifies the
 * caller through CallBack.affirm().
 */
package com.cytadex.yx.mvp.ui.widget;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.mvp.model.entity.GoodsDteails;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.GlideUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * Dialog whose views are bound to fields by GiftInsertDialog_ViewBinding; all state lives on
 * elementsBean and chooseGiftList rather than in the views.
 */
public class GiftInsertDialog extends BaseDialog {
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
    @BindView(R.id.tv_repository)
    TextView tvRepository;
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.rl_select_repository)
    RelativeLayout rlSelectRepository;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rl_reduce)
    RelativeLayout rlReduce;
    @BindView(R.id.tv_repertoy)
    TextView tvRepertoy;

    /**
     * Position in chooseGiftList of the entry with the same skuNo as elementsBean, or -1 when the
     * gift is not in the cart yet; recomputed in init().
     */
    private int existIndex = -1;

    /**
     * Fired after a confirm has finished changing chooseGiftList, just before the dialog closes.
     */
    public interface CallBack {
        void affirm();
    }

    /**
     * The caller's cart list; confirm edits it in place by accumulating, replacing or appending
     * entries, so the caller sees the change without a return value.
     */
    private ArrayList<GiftInfo.ElementsBean> chooseGiftList;

    private Activity activity;
    private GiftInfo.ElementsBean elementsBean;

    /**
     * Only stores references; no view is touched here because the bound views are read first in
     * init(), which onStart calls.
     */
    public GiftInsertDialog(Activity activity, GiftInfo.ElementsBean elementsBean, ArrayList<GiftInfo.ElementsBean> chooseGiftList) {
        super(activity, R.style.BottomDialogStyle);
        this.activity = activity;
        this.elementsBean = elementsBean;
        this.chooseGiftList = chooseGiftList;
    }

    @Override
    public void initData() {
    }

    @Override
    public int initView() {
        return R.layout.pop_gl_gift_insert_cart;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so reopening the same dialog resets the count and pack mode and
        // looks up existIndex again.
        init();
    }

    public void init() {
        // Starts each session at one whole pack; tempPack holds the mode being edited, while
        // isPack is only written on confirm.
        elementsBean.num = 1;
        elementsBean.tempPack = true;
        existIndex = -1;
        // Only the first entry with a matching skuNo counts, and indexOf returns that same entry's
        // position.
        for (GiftInfo.ElementsBean item : chooseGiftList) {
            if (item.skuNo.equals(elementsBean.skuNo)) {
                existIndex = chooseGiftList.indexOf(item);
                break;
            }
        }
        // ORs in the strike-through flag so the paint's existing flags are kept.
        tvPrice2.getPaint().setFlags(tvPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // With giftUnit U the label reads "单U(1U装)"; with integerUnitName P and specInfoNum 6 the
        // pack label below reads "整P(6U装)".
        tvSingle.setText("单" + elementsBean.giftUnit + "(1" + elementsBean.giftUnit + "装)");
        tvPack.setText("整" + elementsBean.integerUnitName + "(" + elementsBean.specInfoNum + elementsBean.giftUnit + "装)");
        tvPack.setSelected(elementsBean.tempPack);
        tvSingle.setSelected(!elementsBean.tempPack);
        tvName.setText(elementsBean.skuName);
        tvCount.setText(elementsBean.num + "");
        GlideUtils.loadImageViewLoding(activity, elementsBean.giftPic, ivIcon, R.drawable.def_icon, R.drawable.def_icon, DiskCacheStrategy.ALL, true);
        // Pack mode shows the whole-pack price and unit, single mode shows the per-unit price and
        // unit; init always starts in pack mode.
        tvPrice2.setText(CountPriceFormater.format(elementsBean.tempPack ? elementsBean.giftIntegerPrice : elementsBean.giftPrice));
        tvPrice3.setText("/" + (elementsBean.tempPack ? elementsBean.integerUnitName : elementsBean.giftUnit));
        tvRepertoy.setText("库存" + elementsBean.giftSpecStock + elementsBean.integerUnitName);
        // The warehouse row appears only when the gift has at least one warehouse; otherwise
        // selectRepositoryPosition is never set here, and confirm takes the no-warehouse branch
        // when it is -1.
        if (elementsBean.skuWarehouseVoList != null && elementsBean.skuWarehouseVoList.size() > 0) {
            rlSelectRepository.setVisibility(View.VISIBLE);
            setRepositoryView(elementsBean, flowLayout);
        } else {
            rlSelectRepository.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the single-choice warehouse tag list and preselects the default warehouse, or the
     * first warehouse when none is flagged as default.
     */
    private void setRepositoryView(GiftInfo.ElementsBean item, TagFlowLayout mFlowLayout) {

        int index = 0;
        for (int i = 0; i < item.skuWarehouseVoList.size(); i++) {
            if (item.skuWarehouseVoList.get(i).defaultWarehouse) {
                index = i;
                break;
            }
        }

        rlSelectRepository.setVisibility(View.VISIBLE);
        TagAdapter<GoodsDteails.skuWarehouseVoBean> adapter = new TagAdapter<GoodsDteails.skuWarehouseVoBean>(item.skuWarehouseVoList) {
            // Remembers the last handled tag so that selecting the same warehouse again is
            // ignored.
            int selectPosition = -1;

            @Override
            public View getView(FlowLayout parent, int position, GoodsDteails.skuWarehouseVoBean s) {
                TextView tv = (TextView) View.inflate(activity, R.layout.order_details_repository_textview, null);
                tv.setText(s.warehouseName);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                // Without this guard, reselecting a warehouse would run changeSpec again and reset
                // a count the user had already set.
                if (selectPosition == position) {
                    return;
                }
                selectPosition = position;
                super.onSelected(position, view);
                // Stored on the bean so that changeSpec and the confirm branch can read the chosen
                // warehouse's stock, name and number.
                item.selectRepositoryPosition = position;
                changeSpec();
            }
        };
        // Limits the tag list to one selected warehouse at a time.
        mFlowLayout.setMaxSelectCount(1);
        mFlowLayout.setAdapter(adapter);
        adapter.setSelectedList(index);
    }


    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Every clickable view in the dialog is routed here by GiftInsertDialog_ViewBinding, and the
     * view id picks the action.
     */
    @OnClick({R.id.btn_sure, R.id.tv_pack, R.id.tv_single, R.id.rl_add, R.id.rl_count, R.id.rl_reduce, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_pack:
                // Switching mode goes through changeSpec, which also resets the count to 1 because
                // stock limits differ per mode.
                elementsBean.tempPack = true;
                changeSpec();
                break;
            case R.id.tv_single:
                elementsBean.tempPack = false;
                changeSpec();
                break;
            case R.id.rl_add:

                // When stock checks are on, the limit is giftSpecStock in pack mode and giftStock
                // in single mode; for example, with a limit of 3 and num already 3, the tap is
                // ignored.
                if (elementsBean.needCheckGiftStock) {
                    if (elementsBean.tempPack) {
                        if (elementsBean.num >= elementsBean.giftSpecStock) {
                            return;
                        }
                    } else {
                        if (elementsBean.num >= elementsBean.giftStock) {
                            return;
                        }
                    }
                }
                elementsBean.num++;
                tvCount.setText(elementsBean.num + "");
                break;
            case R.id.rl_count:
                // Opens a count editor that gets the current mode's stock as the maximum, 1 as the
                // minimum, the current count and the check flag; its callback writes the chosen
                // count straight onto the bean.
                new DialogGiftCartCount(activity, elementsBean.tempPack ? elementsBean.giftSpecStock : elementsBean.giftStock, 1, elementsBean.num, elementsBean.needCheckGiftStock, new DialogGiftCartCount.CartCountChangeCallback() {
                    @Override
                    public void callback(int count) {
                        elementsBean.num = count;
                        tvCount.setText(count + "");
                    }
                }).show();
                break;
            case R.id.rl_reduce:
                // The count never drops below 1 through this button.
                if (elementsBean.num <= 1) {
                    return;
                }
                elementsBean.num--;
                tvCount.setText(elementsBean.num + "");
                break;
            case R.id.btn_sure:

                // Checks again on confirm because the limit may have changed after the count was
                // set, for example when changeSpec loads a smaller warehouse stock; exceeding it
                // shows a toast and keeps the dialog open.
                if (elementsBean.needCheckGiftStock) {
                    if (elementsBean.tempPack) {
                        if (elementsBean.num > elementsBean.giftSpecStock) {
                            ToastUtils.show("已超出库存");
                            return;
                        }
                    } else {
                        if (elementsBean.num > elementsBean.giftStock) {
                            ToastUtils.show("已超出库存");
                            return;
                        }
                    }
                }
                if (elementsBean.num != 0) {
                    if (elementsBean.selectRepositoryPosition != -1) {
                        /**有选中仓*/
                        if (existIndex != -1) {
                            /**已经存在购物车*/
                            if (chooseGiftList.get(existIndex).isPack == elementsBean.tempPack && TextUtils.equals(chooseGiftList.get(existIndex).k3StockNo, elementsBean.skuWarehouseVoList.get(elementsBean.selectRepositoryPosition).warehouseNo)) {
                                chooseGiftList.get(existIndex).cumulativeNum = elementsBean.num + chooseGiftList.get(existIndex).cumulativeNum;
                            } else {
                                // On a mismatch, the old entry is dropped along with its quantity,
                                // and elementsBean is appended at the end carrying only this
                                // dialog's count and its warehouse name and number.
                                chooseGiftList.remove(existIndex);
                                elementsBean.cumulativeNum = elementsBean.num;
                                elementsBean.isPack = elementsBean.tempPack;
                                elementsBean.k3StockName = elementsBean.skuWarehouseVoList.get(elementsBean.selectRepositoryPosition).warehouseName;
                                elementsBean.k3StockNo = elementsBean.skuWarehouseVoList.get(elementsBean.selectRepositoryPosition).warehouseNo;
                                chooseGiftList.add(elementsBean);
                            }
                        } else {
                            elementsBean.cumulativeNum = elementsBean.num;
                            elementsBean.isPack = elementsBean.tempPack;
                            elementsBean.k3StockName = elementsBean.skuWarehouseVoList.get(elementsBean.selectRepositoryPosition).warehouseName;
                            elementsBean.k3StockNo = elementsBean.skuWarehouseVoList.get(elementsBean.selectRepositoryPosition).warehouseNo;
                            chooseGiftList.add(elementsBean);
                        }
                    } else {
                        /**未选仓直接去点新增*/
                        if (existIndex != -1) {
                            /**已经存在购物车*/
                            if (chooseGiftList.get(existIndex).isPack == elementsBean.tempPack) {
                                chooseGiftList.get(existIndex).cumulativeNum = elementsBean.num + chooseGiftList.get(existIndex).cumulativeNum;
                            } else {
                                chooseGiftList.remove(existIndex);
                                elementsBean.cumulativeNum = elementsBean.num;
                                elementsBean.isPack = elementsBean.tempPack;
                                chooseGiftList.add(elementsBean);
                            }
                        } else {
                            elementsBean.cumulativeNum = elementsBean.num;
                            elementsBean.isPack = elementsBean.tempPack;
                            chooseGiftList.add(elementsBean);
                        }
                    }
                }


                // Runs even when num is 0 and nothing was changed, so the caller refreshes on
                // every confirm that passes the stock check.
                if (callBack != null) {
                    callBack.affirm();
                }
                dismiss();
                break;
        }

    }

    /**
     * Refreshes stock, count, selection state and price after a change of mode or warehouse.
     */
    private void changeSpec() {
        // With a warehouse chosen, its box stock (pack mode) or bottle stock (single mode)
        // overwrites giftSpecStock or giftStock, so the add and confirm checks then follow that
        // warehouse.
        if (elementsBean.selectRepositoryPosition != -1) {
            if (elementsBean.tempPack) {
                tvRepertoy.setText("库存" + elementsBean.skuWarehouseVoList.get(elementsBean.selectRepositoryPosition).boxInfo.stockEnableQuantity + elementsBean.skuWarehouseVoList.get(elementsBean.selectRepositoryPosition).boxInfo.salesUnitName);
                elementsBean.giftSpecStock = elementsBean.skuWarehouseVoList.get(elementsBean.selectRepositoryPosition).boxInfo.stockEnableQuantity;
            } else {
                tvRepertoy.setText("库存" + elementsBean.skuWarehouseVoList.get(elementsBean.selectRepositoryPosition).bottleInfo.stockEnableQuantity + elementsBean.skuWarehouseVoList.get(elementsBean.selectRepositoryPosition).bottleInfo.salesUnitName);
                elementsBean.giftStock = elementsBean.skuWarehouseVoList.get(elementsBean.selectRepositoryPosition).bottleInfo.stockEnableQuantity;
            }
        } else {
            // With no warehouse, the gift-level stock is shown unchanged in the matching unit.
            if (elementsBean.tempPack) {
                tvRepertoy.setText("库存" + elementsBean.giftSpecStock + elementsBean.integerUnitName);
            } else {
                tvRepertoy.setText("库存" + elementsBean.giftStock + elementsBean.giftUnit);

            }
        }
        // Resets to 1 because a count kept from the other mode or warehouse could be above the new
        // limit.
        elementsBean.num = 1;
        tvCount.setText(elementsBean.num + "");
        tvPack.setSelected(elementsBean.tempPack);
        tvSingle.setSelected(!elementsBean.tempPack);
        tvPrice2.setText((elementsBean.tempPack ? elementsBean.giftIntegerPrice : elementsBean.giftPrice) + "");
        tvPrice3.setText("/" + (elementsBean.tempPack ? elementsBean.integerUnitName : elementsBean.giftUnit));
    }


}
