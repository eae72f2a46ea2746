/*
 * Adapter for the accounts to remit to. Every row is an item_recharge_pay view bound by
 * RechargePayHolder through BaseHolder.setData, and rows come from a list set from outside.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;
import com.cytadex.yx.mvp.ui.holder.RechargePayHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Remittance accounts on the large-payment screen, one RechargePayHolder row each.
 */
public class RechargePayAdapter extends RecyclerView.Adapter<BaseHolder<PaymentInforData.PaymentInforDataBean>> {

    private List<PaymentInforData.PaymentInforDataBean> list = new ArrayList<>();

    /**
     * The list is kept by reference, so the caller's later changes show after notifyDataSetChanged.
     */
    public void setList(List<PaymentInforData.PaymentInforDataBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public BaseHolder<PaymentInforData.PaymentInforDataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_pay, parent, false);
        // A single layout and holder type, so viewType is not consulted.
        return new RechargePayHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<PaymentInforData.PaymentInforDataBean> holder, int position) {
        // Passes the row's bean and position to the holder, which fills its own views.
        holder.setData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and list.get is never reached.
        return list == null ? 0 : list.size();
    }
}
