/*
 * Fills one split-shipment row per SplitShipmentEnity in BaseQuickAdapter.convert. It builds
 * unit-aware text for the total, the shippable amount and the edited quantity, loads the product
 * image, and shows or hides the box/bottle toggle and the quantity stepper. Clicks on add, reduce,
 * number, box and bottle are only registered here, so whoever sets the item-child click listener
 * handles them and must refresh the adapter after changing an item's fields.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.SplitShipmentEnity;
import com.cytadex.yx.utils.GlideUtils;

import java.util.List;

public class SplitShipmentAdapter extends BaseQuickAdapter<SplitShipmentEnity, BaseViewHolder> {
    public SplitShipmentAdapter(int layoutResId, List<SplitShipmentEnity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SplitShipmentEnity item) {

        // Leftover base units shown after a box count: remainder 3 with unit U gives "3U". It
        // stays empty when the amount divides evenly, when counting in base units, or when the
        // remainder is zero. Gift items always take baseUnitName and other items baseUnit.
        String remainder = "";
        if (!item.isIntegerMultiple && item.isBox && item.remainder != 0) {//有非整数：普通商品按箱以及赠品按箱并且余数不为0
            remainder = item.remainder + (item.skuGift ? item.baseUnitName : item.baseUnit);
        }

        // Same rule using surPlusremainder; it replaces remainder in the shippable text when
        // item.notFirst is set.
        String surRemainder = "";
        if (!item.isIntegerMultiple && item.isBox && item.surPlusremainder != 0) {
            surRemainder = item.surPlusremainder + (item.skuGift ? item.baseUnitName : item.baseUnit);
        }

        // In box mode the total reads as boxes plus remainder (boxMaxNum 5 with "3U" gives "总数
        // 5箱3U"), otherwise as goodsMaxNum in the base unit. For locked items the unit label shows
        // a notice instead of a unit.
        helper.setText(R.id.iv_item_ss_name, item.skuName).setText(R.id.tv_item_ss_bottle, "按" +
                (item.skuGift ? item.baseUnitName : item.baseUnit) + "发货")
                .setText(R.id.iv_item_ss_all, "总数 " + (item.isBox ? item.boxMaxNum + "箱" + remainder : item.goodsMaxNum +  (item.skuGift ? item.baseUnitName : item.baseUnit)))
                .setText(R.id.iv_item_ss_use, "可发数 " + item.useNum + (item.isBox ? "箱" : (item.skuGift ? item.baseUnitName : item.baseUnit)) + (item.notFirst ? surRemainder : remainder))
                .setText(R.id.iv_item_ss_number, item.editNumber + "")
                .setText(R.id.tv_item_ss_units, item.isLock ? "暂不支持自主提货" : (item.isBox ? "箱" : (item.skuGift ? item.baseUnitName : item.baseUnit)));
        // def_icon serves as both placeholder and error image, and the result is cached on disk.
        GlideUtils.loadImageViewLoding(mContext, item.fileUrl, (ImageView) helper.getView(R.id.iv_item_ss_icon), R.drawable.def_icon, R.drawable.def_icon, DiskCacheStrategy.ALL, true);
        // Only registers the child views with the item-child click callback; the quantity and mode
        // changes happen in that listener.
        helper.addOnClickListener(R.id.iv_item_ss_add)
                .addOnClickListener(R.id.iv_item_ss_number)
                .addOnClickListener(R.id.iv_item_ss_bottle)
                .addOnClickListener(R.id.iv_item_ss_box)
                .addOnClickListener(R.id.iv_item_ss_reduce);
        helper.getView(R.id.iv_item_ss_gift).setVisibility(item.skuGift ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_item_ss_redemption).setVisibility(item.isRedemption ? View.VISIBLE : View.GONE);
        // Without showBox the combo container is hidden and the box/bottle selected state is left
        // as it was. With it, locked items still hide the container, and the selected state
        // mirrors isBox so exactly one of box and bottle appears chosen.
        if (!item.showBox) {
            helper.getView(R.id.ll_item_ss_combo).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_item_ss_combo).setVisibility(item.isLock ? View.GONE : View.VISIBLE);
            helper.getView(R.id.iv_item_ss_box).setSelected(item.isBox);
            helper.getView(R.id.iv_item_ss_bottle).setSelected(!item.isBox);
        }
        // Locked items lose the whole stepper (reduce, number, add), in line with the notice set
        // in the units label.
        helper.getView(R.id.iv_item_ss_reduce).setVisibility(item.isLock ? View.GONE : View.VISIBLE);
        helper.getView(R.id.iv_item_ss_number).setVisibility(item.isLock ? View.GONE : View.VISIBLE);
        helper.getView(R.id.iv_item_ss_add).setVisibility(item.isLock ? View.GONE : View.VISIBLE);
    }

}
