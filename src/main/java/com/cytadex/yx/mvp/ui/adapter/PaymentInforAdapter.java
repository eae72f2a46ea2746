package com.cytadex.yx.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;
import com.cytadex.yx.mvp.ui.holder.PaymentInforPrivateHolder;
import com.cytadex.yx.mvp.ui.holder.PaymentInforPublicHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment accounts of a trader. cardType 1 is a personal (对私) account and gets the private row;
 * every other type is shown as a company (对公) account with its opening bank.
 */
public class PaymentInforAdapter extends RecyclerView.Adapter<BaseHolder<PaymentInforData.PaymentInforDataBean>> {
    private static final int TYPE_PRIVATE = 1;
    private static final int TYPE_PUBLIC = 2;

    private List<PaymentInforData.PaymentInforDataBean> list = new ArrayList<>();

    /**
     * The list is kept by reference, so the caller's later changes show after notifyDataSetChanged.
     */
    public void setList(List<PaymentInforData.PaymentInforDataBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).cardType == 1 ? TYPE_PRIVATE : TYPE_PUBLIC;
    }

    @NonNull
    @Override
    public BaseHolder<PaymentInforData.PaymentInforDataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PRIVATE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_infor_private, parent, false);
            return new PaymentInforPrivateHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_infor_public, parent, false);
        return new PaymentInforPublicHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<PaymentInforData.PaymentInforDataBean> holder, int position) {
        holder.setData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
