/*
 * Drives a screen that places an order on behalf of a buyer. initData builds a load request from
 * the Intent extras and asks the presenter for the order list and addresses. The presenter answers
 * through the contract View methods (initOrderAddress, setAdapter, setPirce, setGiftSkipVisible),
 * which fill the screen and enable submit. The address comes either from the default entry at load
 * time or from an "orderAddress" MessageEvent, and gifts come back through onActivityResult.
 * Submitting runs verify, which fills submitOrder and shows OrderCartSellDialog;
 * submitOrder(String) then adds the pay type and sends the map, and the outcome arrives in
 * getNewOrderInfoSuccess, getNewOrderInfoFail or onNetError.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.di.component.DaggerOrderCartSellComponent;
import com.cytadex.yx.mvp.contract.OrderCartSellContract;
import com.cytadex.yx.mvp.model.entity.NewOrderInfo;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.model.entity.SalesReturnAddress;
import com.cytadex.yx.mvp.presenter.OrderCartSellPresenter;
import com.cytadex.yx.mvp.ui.adapter.OrderCartSellAdapter;
import com.cytadex.yx.mvp.ui.widget.OrderCartSellDialog;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.StringUtil;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OrderCartSellActivity extends BaseActivity<OrderCartSellPresenter> implements OrderCartSellContract.View {
    /**
     * Falls back to -1 when the Intent has no "buyerId"; the same value goes into the load request
     * and into the submitted order.
     */
    private int buyerId;//店ID
    @BindView(R.id.tv_buyer_name)
    TextView tvBuyerName;//买方名称
    /**
     * Zero means no address is chosen, and verify refuses to submit while it is 0;
     * initOrderAddress or an "orderAddress" event sets it.
     */
    private long addressId = 0;//地址id
    @BindView(R.id.tv_ac_order_noaddress)
    TextView tvAcOrderNoaddress;//没有地址
    @BindView(R.id.tv_order_linkmen)
    TextView tvOrderLinkmen;//联系人
    @BindView(R.id.tv_order_linkmen_number)
    TextView tvOrderLinkmenNumber;//联系人电话
    @BindView(R.id.ll_ac_order_linkman)
    LinearLayout llAcOrderLinkman;//有地址
    @BindView(R.id.tv_address)
    TextView tvAddress;//收货地址
    @BindView(R.id.ll_address)
    LinearLayout llAddress;//有地址
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;//商品列表
    @BindView(R.id.tv_submit)
    TextView tvSubmit;//提交订单
    @BindView(R.id.tv_price)
    TextView tvPrice;//总计价格
    @BindView(R.id.tv_cart_sell_name)
    TextView tvCartSellName;
    @BindView(R.id.et_item_desc)
    EditText etItemDesc;//备注
    @BindView(R.id.ctl_item_affirm1_gift)
    ConstraintLayout ctlItemAffirm1Gift;//赠品
    /**
     * Set by initOrderAddress; the address click is ignored until then, and the item and gift code
     * reads only its first cartLiExPo entry.
     */
    private OrderList orderList;
    private ArrayList<Integer> cartIds;
    /**
     * Kept between attempts: verify clears and refills it, and submitOrder(String) adds payType to
     * the same map before sending it.
     */
    private HashMap<String, Object> submitOrder = new HashMap<>();
    private SweetAlertDialog pDialog;
    private SweetAlertDialog failDialog;
    /**
     * Set by both order callbacks, but only the success path copies it into the result Intent.
     */
    private boolean isSuccess;//注文结果
    private OrderCartSellDialog dialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderCartSellComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_cart_sell;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        buyerId = getIntent().getIntExtra("buyerId", -1);
        cartIds = getIntent().getIntegerArrayListExtra("cartIds");
        setTitle("代下单");
        StringUtil stringUtil = new StringUtil();
        stringUtil.setEmojiFilter(etItemDesc, 30);
        HashMap<String, Object> getAddressInfo = new HashMap<>();
        getAddressInfo.put("type", 1);
        getAddressInfo.put("buyerId", buyerId);
        getAddressInfo.put("cartIds", cartIds);
        boolean isofimmediate = getIntent().getBooleanExtra("immediate", false);
        HashMap<String, Object> getMmediateAddressInfo = new HashMap<>();
        getMmediateAddressInfo.put("type", 2);
        getMmediateAddressInfo.put("buyerId", buyerId);
        getMmediateAddressInfo.put("skuNo", getIntent().getStringExtra("skuNo"));
        getMmediateAddressInfo.put("num", getIntent().getStringExtra("num"));
        getMmediateAddressInfo.put("notCheckedStock", getIntent().getBooleanExtra("notCheckedStock", false));
        getMmediateAddressInfo.put("selectedSalesUnitType", getIntent().getBooleanExtra("tempPack", false) ? 2 : 3);
        mPresenter.getOrderListandAddress(isofimmediate ? getMmediateAddressInfo : getAddressInfo);

    }

    @Override
    public void showLoading() {
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("正在提交");
            pDialog.setCancelable(false);
        }
        pDialog.show();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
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
        OrderCartSellActivity.this.finish();
    }

    @Override
    public void getNewOrderInfoFail(NewOrderInfo newOrderInfo) {
        isSuccess = false;
        hideLoading();
        showErrorDialog("下单失败", newOrderInfo.message);
    }

    @Override
    public void setAdapter(OrderCartSellAdapter orderAdapter) {
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setAdapter(orderAdapter);
    }

    @Override
    public void getOrderInfoError() {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("提示")
                .setContentText("购物车商品发送变化")
                .setConfirmText("确定")
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    killMyself();
                }).show();
    }

    @Override
    public void setGiftSkipVisible(boolean isShow) {
        ctlItemAffirm1Gift.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNetError(Throwable throwable) {
        hideLoading();
        if (throwable instanceof SocketTimeoutException) {
            showErrorDialog("网络异常", "由于网络异常，您的下单请求超时；请及时查看订单列表，如果订单已生成，请勿重复提交！");
        } else
            Toast.makeText(this, "请检查您的网络", Toast.LENGTH_SHORT).show();
    }

    private void showErrorDialog(String titleContext, String messageContext) {
        // The dialog is built once. Later calls replace the title and the message.
        if (failDialog == null) {
            failDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(titleContext)
                    .setContentText(messageContext)
                    .setConfirmText("确定")
                    .setConfirmClickListener(sweetAlertDialog -> {
                        // Confirming also closes the progress dialog if it is still up, since
                        // showLoading made it impossible to cancel.
                        if (pDialog != null && pDialog.isShowing())
                            pDialog.dismiss();
                        if (failDialog != null && failDialog.isShowing())
                            failDialog.dismiss();
                    });
            failDialog.setCancelable(false);
        } else {
            failDialog.setTitleText(titleContext);
            failDialog.setContentText(messageContext);
        }
        failDialog.show();
    }

    @Override
    public void getNewOrderInfoSuccess(NewOrderInfo newOrderInfo) {
        isSuccess = true;
        hideLoading();
        Intent intent = new Intent();
        intent.putExtra("isSuccess", isSuccess);
        setResult(510, intent);
        killMyself();
        Intent intents = new Intent(this, CartSellOrderSuccessActivity.class);
        intents.putExtra("id", newOrderInfo.data.sicOrderId);
        launchActivity(intents);
    }

    /**
     * true shows the address and contact rows and hides the no-address text; false does the
     * reverse.
     */
    private void haveAddress(boolean b) {
        tvAcOrderNoaddress.setVisibility(b == true ? View.GONE : View.VISIBLE);
        llAddress.setVisibility(b == true ? View.VISIBLE : View.GONE);
        llAcOrderLinkman.setVisibility(b == true ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initOrderAddress(OrderList order) {
        orderList = order;
        tvBuyerName.setText(order.buyerStoreName);
        List<SalesReturnAddress> addressPosList = order.addressPosList;
        //操作地址信息，将选中的展示
        for (int i = 0; i < addressPosList.size(); i++) {
            if (order.addressPosList.get(i).isDefault == 1 && order.addressPosList.get(i).state == 2) {
                addressId = addressPosList.get(i).id;
                tvOrderLinkmen.setText(order.addressPosList.get(i).linkman);
                tvOrderLinkmenNumber.setText(order.addressPosList.get(i).tel);
                // Province, city, region, street and addr are joined with no separator between
                // them.
                tvAddress.setText(order.addressPosList.get(i).provinceName + order.addressPosList.get(i).cityName
                        + order.addressPosList.get(i).regionName
                        + order.addressPosList.get(i).streetName
                        + order.addressPosList.get(i).addr);
                order.addressPosList.get(i).isCheck = true;
                haveAddress(true);
            }
        }
    }

    @Override
    public void setPirce(OrderList.CartLiExPoBean order) {
        tvSubmit.setEnabled(true);
        String srcTotalPrice = CountPriceFormater.format(order.srcTotalPrice);
        tvCartSellName.setText(order.sellerName);
        tvPrice.setText("合计 ：" + srcTotalPrice);
    }

    @OnClick({R.id.rl_ac_order_address, R.id.tv_submit, R.id.ctl_item_affirm1_gift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_ac_order_address://打开地址
                if (orderList == null) {
                    break;
                }
                Intent intent = new Intent(this, OrderAddressActivity.class);
                intent.putExtra("addressList", orderList.addressPosList);
                launchActivity(intent);
                break;
            case R.id.tv_submit://提交订单
                verify();
                break;
            case R.id.ctl_item_affirm1_gift:
                goToChooseGift();
                break;
        }
    }


    /**
     * Only assembles the payload and opens the pay-type dialog; nothing is sent yet. The map gets
     * addressId, buyerId, one group holding the items of the first cartLiExPo entry, the trimmed
     * remark, sellerId from the login info, and the presenter's gifts. Each item carries skuNo and
     * num, with selectedSalesUnitType 2 when isIntegerMultiple is true and 3 otherwise; two cart
     * lines give two item maps in that single group.
     */
    private void verify() {
        if (addressId == 0) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        // Clearing first drops the payType of an earlier attempt, so each submission needs a fresh
        // call to submitOrder(String).
        submitOrder.clear();
        submitOrder.put("addressId", addressId);
        submitOrder.put("buyerId", buyerId);
        List<Map<String, Object>> orderInsertPos = new ArrayList<>();
        List<Map<String, Object>> itemsList = new ArrayList<>();
        if (orderList.cartLiExPo.get(0) != null) {
            for (OrderList.CartLiExPoBean.CartExPosBean orderlistitem : orderList.cartLiExPo.get(0).cartExPos) {
                Map<String, Object> itemPosList = new HashMap<>();
                itemPosList.put("skuNo", orderlistitem.skuNo);
                itemPosList.put("selectedSalesUnitType", orderlistitem.isIntegerMultiple ? 2 : 3);
                itemPosList.put("num", orderlistitem.num);
                itemsList.add(itemPosList);
            }
        }
        Map<String, Object> groupsMap = new HashMap<>();
        groupsMap.put("orderItemInsertPos", itemsList);
        groupsMap.put("remark", etItemDesc.getText().toString().trim());
        groupsMap.put("sellerId", SPManage.getLoginInfo(this).traderId);
        orderInsertPos.add(groupsMap);
        submitOrder.put("orderInsertPos", orderInsertPos);
        submitOrder.put("sicOrderGiftParams", mPresenter.getGift());
        // The dialog is built once and shown again on later taps.
        if (dialog == null) {
            dialog = new OrderCartSellDialog(this);
        }
        dialog.show();
    }

    /**
     * Must follow verify, because it only adds payType to the map that verify filled.
     */
    public void submitOrder(String value) {
        submitOrder.put("payType", value);
        mPresenter.submitOrder(submitOrder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666) {
            if (null != data) {
                ArrayList<OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean> groupActivityGifts =
                        (ArrayList<OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean>)
                                data.getSerializableExtra("giftGroups");
                orderList.cartLiExPo.get(0).chooseGiftList = new ArrayList<>();
                orderList.cartLiExPo.get(0).chooseGiftGroups = new ArrayList<>();
                ArrayList<OrderList.CartLiExPoBean.ActPosBean.GiftExsBean> allGiftOfDetail= new ArrayList<>();
                for(OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean groupActivityGiftsBean : groupActivityGifts){
                    allGiftOfDetail.addAll(groupActivityGiftsBean.giftExs);
                }
                orderList.cartLiExPo.get(0).chooseGiftGroups.addAll(groupActivityGifts);
                orderList.cartLiExPo.get(0).chooseGiftList.addAll(allGiftOfDetail);
                mPresenter.takeGift = true;
                mPresenter.listAddGift();
            }
        }
    }

    /**
     * Gathers actPos from every cart entry, skipping null or empty ones, and sends them as
     * "giftGroups". The first entry's earlier choices go along only when there are any. Request
     * code 666 is the one onActivityResult checks.
     */
    public void goToChooseGift() {
        Intent intent = new Intent(this, GiftGoodsActivity.class);
        ArrayList<OrderList.CartLiExPoBean.ActPosBean> allActPos = new ArrayList<>();
        for (OrderList.CartLiExPoBean cartLiExPoBean: orderList.cartLiExPo) {
            if(cartLiExPoBean.actPos != null && cartLiExPoBean.actPos.size() > 0) {
                allActPos.addAll(cartLiExPoBean.actPos);
            }
        }
        intent.putExtra("giftGroups", allActPos);
        if (orderList.cartLiExPo.get(0).chooseGiftGroups != null && orderList.cartLiExPo.get(0).chooseGiftGroups.size() > 0) {
            intent.putExtra("chooseGiftGroups", orderList.cartLiExPo.get(0).chooseGiftGroups);
        }
        intent.putExtra("deliverySeparate", false);
        intent.putExtra("SEND_DIRECTLY", false);
        startActivityForResult(intent, 666);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        switch (event.getCode()) {
            case "orderAddress"://接收选中的收货地址
                if (null != event) {
                    SalesReturnAddress messages = (SalesReturnAddress) event.getMessage();
                    for (SalesReturnAddress address : orderList.addressPosList) {
                        if (addressId == address.id) {
                            address.isCheck = false;
                        }
                        if (address.id == messages.id) {
                            address.isCheck = true;
                        }
                    }
                    addressId = messages.id;
                    tvAddress.setText(messages.addr);
                    tvOrderLinkmen.setText(messages.linkman);
                    tvOrderLinkmenNumber.setText(messages.tel);
                    tvAddress.setText(messages.provinceName + messages.cityName
                            + messages.regionName
                            + messages.streetName
                            + messages.addr);
                    haveAddress(true);
                }
                break;
        }
    }
}
