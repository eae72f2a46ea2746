/*
 * Shows a list of addresses passed in through the intent extra "addressList" and lets the user
 * pick one. A Dagger component injects the presenter, initView sets the title and returns the
 * layout, and initData fills the RecyclerView through OrderAddressAdapter. Tapping an eligible row
 * makes it the only checked address, posts it on EventBus with the tag "orderAddress", and closes
 * the screen. The loading callbacks do nothing.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.di.component.DaggerOrderAddressComponent;
import com.cytadex.yx.mvp.contract.OrderAddressContract;
import com.cytadex.yx.mvp.model.entity.SalesReturnAddress;
import com.cytadex.yx.mvp.presenter.OrderAddressPresenter;
import com.cytadex.yx.mvp.ui.adapter.OrderAddressAdapter;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * 收货地址列表
 * <p>
 * ================================================
 */

public class OrderAddressActivity extends BaseActivity<OrderAddressPresenter> implements OrderAddressContract.View {

    @BindView(R.id.rv_ac_ao_address)
    RecyclerView rvAcAoAddress;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component is built with this activity as the contract View, and inject fills the
        // presenter through the members injector.
        DaggerOrderAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setTitle("收货信息");
        return R.layout.activity_order_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The same list object is given to the adapter, so isCheck changes made in the click
        // handler appear once the adapter is notified.
        final ArrayList<SalesReturnAddress> addressList = (ArrayList<SalesReturnAddress>) getIntent().getSerializableExtra("addressList");
        rvAcAoAddress.setLayoutManager(new LinearLayoutManager(this));
        final OrderAddressAdapter orderAddressAdapter = new OrderAddressAdapter(R.layout.item_order_address, addressList);
        rvAcAoAddress.setAdapter(orderAddressAdapter);
        orderAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // only selectable addresses (state 2) that aren't already checked
                if (addressList.get(position).state != 2)
                    return;
                if (addressList.get(position).isCheck)
                    return;
                // Every entry is cleared first so that at most one address is checked after the
                // tap.
                for (SalesReturnAddress bean : addressList) {
                    bean.isCheck = false;
                }
                addressList.get(position).isCheck = true;
                // The whole list is redrawn because both the previously checked row and the new
                // one change.
                orderAddressAdapter.notifyDataSetChanged();
                MessageEvent messageEvent = new MessageEvent(addressList.get(position), "orderAddress");
                // Subscribers find the chosen address by the "orderAddress" tag; it is posted
                // before killMyself so the choice goes out as this screen closes.
                EventBus.getDefault().post(messageEvent);
                killMyself();
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before it is shown in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
