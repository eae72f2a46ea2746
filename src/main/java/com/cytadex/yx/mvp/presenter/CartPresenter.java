/*
 * Fetches a cart, keeps the reply in cartListBean and shows its groups through a CartAdapter, then
 * recomputes the footer total and order button after each change. requestCartList stores the reply
 * and attaches the gift list from setChooseGiftList to the first group. Deleting an item or gift,
 * changing a quantity and toggling select-all each edit cartListBean in place and then call
 * changePrice. changePrice sums the selected effective items, works out the select-all state, and
 * either sets the button label locally or asks the server through checkGoodsBefore and checkGoods.
 * Network calls run on the io scheduler, report on the main thread and are bound to the view's
 * lifecycle.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.CartContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartDelete;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.CartUpdata;
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.mvp.ui.adapter.CartAdapter;
import com.cytadex.yx.mvp.ui.holder.CartTwoHolder;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CartPresenter extends BasePresenter<CartContract.Model, CartContract.View> {
    /**
     * Only mErrorHandler is read here, by the checkGoods subscriber; onDestroy clears all four of
     * these injected references.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created on the first requestCartList and given to the view once; later fetches reuse the
     * same adapter.
     */
    private CartAdapter mAdapter;
    /**
     * Latest cart reply, which the selection, price and id methods read and change in place; it
     * stays null until the first reply arrives.
     */
    private CartList cartListBean;

    /**
     * Returns the stored reply itself, not a copy, so a caller's edits show up in later price and
     * id results.
     */
    public CartList getCartListBean() {
        return cartListBean;
    }

    /**
     * Must be set before a successful pull-to-refresh fetch with non-null data, because that path
     * reads its size and items.
     */
    private ArrayList<GiftInfo.ElementsBean> chooseGiftList;

    /**
     * The model and view go to BasePresenter and are then read as mModel and mRootView.
     */
    @Inject
    public CartPresenter(CartContract.Model model, CartContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Only pull-to-refresh calls show and hide loading and push data to the adapter. Other calls
     * only replace cartListBean on success and leave the rows on screen unchanged.
     */
    public void requestCartList(boolean pullToRefresh,HashMap<String, Object> params) {
        if (mAdapter ==null){
            mAdapter = new CartAdapter();
            mRootView.setAdapter(mAdapter);
        }
        // Retries up to three times, two seconds apart, before onError. The main-thread
        // subscribeOn placed after doOnSubscribe makes showLoading run on the main thread.
        mModel.getCartList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<CartList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CartList cartList) {
                        // A failed response replaces the stored list only when none is stored yet.
                        if (cartList.isSuccess() || cartListBean == null) cartListBean =cartList;
                        if (cartList.isSuccess()){
                            if (pullToRefresh) {
                                // Shows the empty view only when data is null, or when both the
                                // goods list and the chosen gifts are empty; gifts alone still
                                // count as a cart.
                                if (cartList.data==null||(cartList.data.size()==0&&chooseGiftList.size()==0)) {
                                    mRootView.setEmptyView();
                                }else {
                                    // With gifts but no goods, adds a placeholder group with an
                                    // empty item list so the gifts have a group, taking its seller
                                    // name from the first gift.
                                    if (cartList.data.size() == 0) {
                                        cartList.data.add(new CartList.DataBean());
                                        cartList.data.get(0).cartListResVoList = new ArrayList<>();
                                        cartList.data.get(0).sellerName = chooseGiftList.get(0).sellerName;
                                    }
                                    // Gifts start unselected after each refresh.
                                    for (GiftInfo.ElementsBean giftItem : chooseGiftList) {
                                        giftItem.select = false;
                                    }
                                    // Attaches the chooseGiftList object itself, so gift selection
                                    // and deleteGiftCart later act on that same list.
                                    cartList.data.get(0).cartGiftListResVoList=chooseGiftList;
                                    mAdapter.dataSetChanged(cartList.data);
                                    // cartListBean already points at this reply, so changePrice
                                    // totals what the adapter now shows.
                                    changePrice();
                                    mRootView.setDataView();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs once the retries are used up; cartListBean keeps its previous
                        // value.
                        mRootView.setErrorView();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A success reply's data string goes to setButtonEnable. A failed reply changes nothing, and
     * transport errors go to mErrorHandler.
     */
    public void checkGoods(HashMap<String, Object> params) {
        mModel.checkGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> message) {
                        if (message.isSuccess()){
                            mRootView.setButtonEnable(message.getData());
                        }
                    }
                });
    }
    /**
     * Sends one CartExParams per item that is both selected and effective, in group then item
     * order. Example: [[A selected effective, B selected not effective], [C unselected]] sends
     * only A's parameters.
     */
    public void checkGoodsBefore(){
        HashMap<String, Object> params=new HashMap<>();
        ArrayList<CartExParams> listParams=new ArrayList<CartExParams>();
        for (int i=0;i<cartListBean.data.size();i++){
            for (int j=0;j<cartListBean.data.get(i).cartListResVoList.size();j++){
                if (cartListBean.data.get(i).cartListResVoList.get(j).select&& cartListBean.data.get(i).cartListResVoList.get(j).effectiveMark) {
                    // The item's priorityTotalPrice fills CartExParams.totalprice.
                    listParams.add(new CartExParams(cartListBean.data.get(i).cartListResVoList.get(j).skuType,
                            cartListBean.data.get(i).cartListResVoList.get(j).num,
                            cartListBean.data.get(i).cartListResVoList.get(j).isIntegerMultiple,
                            cartListBean.data.get(i).cartListResVoList.get(j).specInfoNum,
                            cartListBean.data.get(i).cartListResVoList.get(j).priorityTotalPrice));
                }
            }
        }
        params.put("buyerId", mRootView.getBuyId());
        params.put("cartExParams",listParams);
        checkGoods(params);
    }
    /**
     * Example: items priced 12.5 (selected, effective), 3.0 (selected, not effective) and 8.0
     * (unselected, effective) give a total of 12.5 and allSelect false. If nothing is selected,
     * the button gets a fixed label and no server check is made.
     */
    public void changePrice() {
        // 1 while nothing effective or gift has been seen
        int noValidItem = 1;
        // 1 once any effective item or gift is selected
        int flag = 0;
        double totalPrice = 0;
        // Boxed so that allSelect can also be null, a third state meaning there is nothing to
        // select.
        Boolean falseFlag = false;
        Boolean allSelect = true;
        for (int i = 0; i < cartListBean.data.size(); i++) {
            for (int j = 0; j < cartListBean.data.get(i).cartListResVoList.size(); j++) {
                if (cartListBean.data.get(i).cartListResVoList.get(j).select) {
                    if (cartListBean.data.get(i).cartListResVoList.get(j).effectiveMark) {
                        totalPrice += cartListBean.data.get(i).cartListResVoList.get(j).priorityTotalPrice;

                        flag = 1;
                    }

                } else {
                    // Any unselected item, effective or not, clears select-all.
                    allSelect = falseFlag;
                }

                if (cartListBean.data.get(i).cartListResVoList.get(j).effectiveMark) {
                    noValidItem = 0;
                }
            }
            // Each gift counts as valid content and, when selected, triggers the server check, but
            // gifts add nothing to the total.
            for (GiftInfo.ElementsBean giftItem : cartListBean.data.get(i).cartGiftListResVoList) {
                if (giftItem.select) {
                    flag = 1;
                }else{
                    allSelect = falseFlag;
                }
                noValidItem = 0;
            }
        }
        // size()==0 is tested first, so get(0) is never reached on an empty list. Only the first
        // group's emptiness is tested here.
        if (cartListBean.data.size() == 0 || noValidItem != 0 || (cartListBean.data.get(0).cartGiftListResVoList.size() == 0 && cartListBean.data.get(0).cartListResVoList.size() == 0)) {
            allSelect = null;
        }
        if (cartListBean.data.size() == 0 || (cartListBean.data.get(0).cartGiftListResVoList.size() == 0 && cartListBean.data.get(0).cartListResVoList.size() == 0)) {
            mRootView.setEmptyView();
        }

        // If anything is selected, the button state comes from the checkGoods reply; otherwise the
        // label is set here.
        if (flag != 0) {
            checkGoodsBefore();
        } else {
            mRootView.setButtonEnable("代下单");
        }
        // Runs while checkGoods may still be pending, so the button can change again when that
        // reply arrives.
        mRootView.setTotalPrices(totalPrice, allSelect);

    }

    /**
     * Only a success reply with result 1 removes the item. Any other reply, and a transport
     * error, shows a toast.
     */
    public void getDeleteCart(final long id){
        // On result 1, removes the first item with a matching id, drops its group if it has no
        // items or gifts left, and refreshes the adapter and the price. The labelled break stops
        // after one removal, so the loop never reads indices shifted by the removal.
        mModel.getDeleteCart(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<CartDelete>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<CartDelete> stringBaseJson) {
                        if (stringBaseJson.isSuccess()){
                            if (stringBaseJson.getData().result==1){
                                over:
                                for (int i=0;i<cartListBean.data.size();i++){
                                    for (int j=0;j<cartListBean.data.get(i).cartListResVoList.size();j++){
                                        if (cartListBean.data.get(i).cartListResVoList.get(j).id==id){
                                            cartListBean.data.get(i).cartListResVoList.remove(j);
                                            // After this removal, changePrice's first-group test
                                            // looks at the group that followed.
                                            if (cartListBean.data.get(i).cartListResVoList.size() == 0 && cartListBean.data.get(i).cartGiftListResVoList.size() == 0) {
                                                cartListBean.data.remove(i);
                                            }
                                            mAdapter.dataSetChanged(cartListBean.data);
                                            changePrice();
                                            break over;
                                        }
                                    }
                                }

                            }else{
                                ToastUtils.show("删除失败");
                            }
                        }else{
                            ToastUtils.show("删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("删除失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On success the item takes the server's totalPrice and the footer and rows are redrawn. On a
     * failed reply or a transport error the holder is restored to lastNum, the quantity before the
     * edit.
     */
    public void updataCartNum(HashMap<String, Object> params, final CartTwoHolder cartTwoHolder, final int lastNum, final CartList.DataBean.CartListResVoListBean data){
        mModel.updateCartNum(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<CartUpdata>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<CartUpdata> baseJson) {
                        if (baseJson.isSuccess()){
                            data.priorityTotalPrice=baseJson.getData().totalPrice;
                            ChangeAdapter();
                        }else{
                            cartTwoHolder.recoverCartNum(lastNum);
                            // Shows the server's own message, unlike the fixed text on transport
                            // errors.
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cartTwoHolder.recoverCartNum(lastNum);
                        ToastUtils.show("修改失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The adapter, cart data and gift list stay referenced after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * For rows changed in place: it reprices and redraws without handing the adapter a new list,
     * unlike dataSetChanged.
     */
    public void ChangeAdapter() {
        changePrice();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The argument is the current all-selected state and gets inverted. Example:
     * setAllSelect(true) sets select to false on every item and gift, and false selects them all.
     */
    public void setAllSelect(boolean isAllSelect){
        for (int i = 0; i < cartListBean.data.size(); i++) {
            for (int j = 0; j < cartListBean.data.get(i).cartListResVoList.size(); j++) {
                cartListBean.data.get(i).cartListResVoList.get(j).select = !isAllSelect;
            }
            for(GiftInfo.ElementsBean giftItem: cartListBean.data.get(i).cartGiftListResVoList){
                giftItem.select=!isAllSelect;
            }
        }
        changePrice();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Ids of items that are both selected and effective; the list is empty when data is null.
     */
    public ArrayList<Integer> getCartIds(){
        ArrayList<Integer> params=new ArrayList<Integer>();
        if (cartListBean.data!=null){
            for (int i=0;i<cartListBean.data.size();i++){
                for (int j=0;j<cartListBean.data.get(i).cartListResVoList.size();j++){
                    if (cartListBean.data.get(i).cartListResVoList.get(j).select&& cartListBean.data.get(i).cartListResVoList.get(j).effectiveMark) {
                        params.add(cartListBean.data.get(i).cartListResVoList.get(j).id);
                    }
                }
            }
        }
        return params;
    }
    /**
     * Ids of every item whatever its selection; gifts are not included.
     */
    public ArrayList<Integer> getCartIdsAll(){
        ArrayList<Integer> params=new ArrayList<Integer>();
        if (cartListBean.data!=null){
            for (int i=0;i<cartListBean.data.size();i++){
                for (int j=0;j<cartListBean.data.get(i).cartListResVoList.size();j++){
                    params.add(cartListBean.data.get(i).cartListResVoList.get(j).id);
                }
            }
        }
        return params;
    }


    public void setChooseGiftList(ArrayList<GiftInfo.ElementsBean> giftList){
        // Keeps the caller's list object, so the caller's later changes reach the cart.
        this.chooseGiftList=giftList;
    }

    /**
     * Removes the gift only from the first group, where requestCartList put the gifts. After a
     * refresh that list is chooseGiftList, so the gift leaves it too.
     */
    public void deleteGiftCart(GiftInfo.ElementsBean giftItem){
        cartListBean.data.get(0).cartGiftListResVoList.remove(giftItem);
        mAdapter.dataSetChanged(cartListBean.data);
        changePrice();
    }

    //优选 异形 非整箱 商品参数
    public class CartExParams{
        public int skuType;
        public int num;
        public boolean isIntegerMultiple;
        public int specInfoNum;
        public double totalprice;

        /**
         * One is built by checkGoodsBefore for each selected effective item and sent under the
         * cartExParams key.
         */
        public CartExParams(int skuType, int num, boolean isIntegerMultiple, int specInfoNum, double totalprice) {
            this.skuType = skuType;
            this.num = num;
            this.isIntegerMultiple = isIntegerMultiple;
            this.specInfoNum = specInfoNum;
            this.totalprice = totalprice;
        }
    }
}
