/*
 * Shows delivery records from a serializable list passed in the starting intent, one row each,
 * through OrderLogisticsAdapter. It makes no request of its own.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderDetails;
import com.cytadex.yx.mvp.ui.adapter.OrderLogisticsAdapter;

import java.util.ArrayList;

/**
 * 物流信息: lists the "logisticsVos" entries that the order details screen passes in.
 */
public class OrderLogisticsInfoActivity extends BaseActivity {
    @BindView(R.id.rv_ac_oli_list)
    RecyclerView rvAcOliList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_logistics_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("物流信息");
        // Unchecked cast: the extra must have been put as an ArrayList of LogisticsVosBean, or
        // this line throws ClassCastException.
        ArrayList<OrderDetails.LogisticsVosBean> logisticsVos =
                (ArrayList<OrderDetails.LogisticsVosBean>) getIntent().getSerializableExtra("logisticsVos");
        // A missing extra gives null, so an empty list stands in and the screen opens with no rows
        // instead of handing the adapter null.
        if (logisticsVos == null) {
            logisticsVos = new ArrayList<>();
        }
        // A vertical linear list; without a layout manager the RecyclerView would lay out no rows.
        rvAcOliList.setLayoutManager(new LinearLayoutManager(this));
        rvAcOliList.setAdapter(new OrderLogisticsAdapter(logisticsVos));
    }
}
