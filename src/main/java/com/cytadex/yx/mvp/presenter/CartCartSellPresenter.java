/*
 * Drives the sell cart screen. requestCartList loads the cart through the model, stores it in
 * cartListBean and feeds the adapter. Deletes, quantity updates and select-all then change that
 * stored list in place and refresh the adapter. changePrice is the shared step that sums the
 * selected, effective items and sends the total, an all-selected flag and an any-effective flag to
 * the view. Requests run on the io scheduler, deliver on the main thread and are bound to the
 * view's lifecycle.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.CartCartSellContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartDelete;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.mvp.ui.adapter.CartCartSellAdapter;
import com.cytadex.yx.mvp.ui.holder.CartCartSellTwoHolder;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the sell cart screen. cartListBean holds the last loaded cart, and the price,
 * selection, delete and id helpers all read it. Call them only after requestCartList has delivered
 * a successful response.
 */
@ActivityScope
public class CartCartSellPresenter extends BasePresenter<CartCartSellContract.Model, CartCartSellContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    public CartCartSellPresenter(CartCartSellContract.Model model, CartCartSellContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Created by the first requestCartList call and given to the view once; later loads reuse this
     * instance.
     */
    private CartCartSellAdapter mAdapter;
    private CartList cartListBean;

    public void requestCartList(boolean pullToRefresh, HashMap<String, Object> param) {
        if (mAdapter == null) {
            mAdapter = new CartCartSellAdapter();
            mRootView.setAdapter(mAdapter);
        }
        mModel.getCartList(param)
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
                        // The stored cart is replaced by every successful response, even one that
                        // is not a pull to refresh, and by the first response of any kind.
                        if (cartList.isSuccess() || cartListBean == null) cartListBean = cartList;
                        // Only a successful pull to refresh updates the screen; any other
                        // successful load replaces cartListBean without touching the adapter or
                        // the view.
                        if (cartList.isSuccess() && pullToRefresh) {
                            if (cartList.data == null || cartList.data.size() == 0) {
                                // A null or empty list shows the empty state and skips
                                // changePrice, which reads data.get(0).
                                mRootView.setEmptyView();
                            } else {
                                if (cartList.data.size() == 0) {
                                    cartList.data.add(new CartList.DataBean());
                                    cartList.data.get(0).cartListResVoList = new ArrayList<>();
                                }
                                // The adapter is given cartList.data, the same list cartListBean
                                // now refers to.
                                mAdapter.dataSetChanged(cartList.data);
                                changePrice();
                                mRootView.setDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error view after retries are used up, and leaves cartListBean
                        // as it was.
                        mRootView.setErrorView();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Needs a stored cart whose data has at least one group, because the first group decides both
     * the empty view and the starting value of isAllSelect.
     */
    public void changePrice() {
        if (cartListBean.data.get(0).cartListResVoList.size() == 0) {
            // The method does not return here, so the view still receives totals after the empty
            // state.
            mRootView.setEmptyView();
        }
        double total_price = 0;
        // Starts false when the first group is empty, so that case never reports all selected,
        // even if later groups are fully selected.
        Boolean isAllSelect = cartListBean.data.get(0).cartListResVoList.size() > 0;
        boolean hasEffectMark = false;
        // Example: A (selected, effective, 30.0), B (selected, not effective, 20.0) and C
        // (unselected, effective, 10.0) give a total of 30.0. isAllSelect is false because of C,
        // hasEffectMark is true because of A, and B adds nothing even though it is selected.
        for (int i = 0; i < cartListBean.data.size(); i++) {
            for (int j = 0; j < cartListBean.data.get(i).cartListResVoList.size(); j++) {
                if (cartListBean.data.get(i).cartListResVoList.get(j).select) {
                    if (cartListBean.data.get(i).cartListResVoList.get(j).effectiveMark) {
                        total_price += cartListBean.data.get(i).cartListResVoList.get(j).priorityTotalPrice;
                        hasEffectMark = true;
                    }
                } else {
                    isAllSelect = false;
                }
            }
        }
        mRootView.setTotalPrices(total_price,isAllSelect,hasEffectMark);
    }

    /**
     * The local cart changes only after the server reports success; a failed or rejected delete
     * leaves the list alone and shows a toast.
     */
    public void getDeleteCart(long id) {
        mModel.getDeleteCart(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<CartDelete>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<CartDelete> cartStateBaseJson) {
                        if (cartStateBaseJson.isSuccess()) {
                            // Removes the first item whose id matches, then refreshes the adapter
                            // and totals. The return stops after that single removal, and if no
                            // item matches, nothing is refreshed.
                            for (int i = 0; i < cartListBean.data.size(); i++) {
                                for (int j = 0; j < cartListBean.data.get(i).cartListResVoList.size(); j++) {
                                    if (cartListBean.data.get(i).cartListResVoList.get(j).id == id) {
                                        cartListBean.data.get(i).cartListResVoList.remove(j);
                                        mAdapter.dataSetChanged(cartListBean.data);
                                        changePrice();
                                        return;
                                    }
                                }
                            }
                        } else {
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
     * Sends a quantity change for one item. On success, only that item's priorityTotalPrice is
     * updated before the totals and rows are redrawn. On failure or error, the holder is reset to
     * lastNum.
     */
    public void updataCartNum(HashMap<String, Object> param, CartCartSellTwoHolder cartTwoHolder, int lastNum, CartList.DataBean.CartListResVoListBean data) {
        mModel.updateCartNum(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<InsertCart>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<InsertCart> updateBaseJson) {
                            if (updateBaseJson.isSuccess()) {
                              // priorityTotalPrice is the value changePrice sums, so this is what
                              // moves the displayed total.
                              data.priorityTotalPrice = updateBaseJson.getData().totalPrice;
                              ChangeAdapter();
                            } else {
                                cartTwoHolder.recoverCartNum(lastNum);
                                ToastUtils.show(updateBaseJson.getMsg());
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
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup; mAdapter and cartListBean are not
        // cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * For edits made in place on stored items: the totals are recomputed first, then every row is
     * redrawn.
     */
    public void ChangeAdapter() {
        changePrice();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The argument is the current all-selected state, and each item is set to its opposite: true
     * clears every selection and false selects them all.
     */
    public void setAllSelect(boolean isAllSelect) {
        for (int i = 0; i < cartListBean.data.size(); i++) {
            for (int j = 0; j < cartListBean.data.get(i).cartListResVoList.size(); j++) {
                cartListBean.data.get(i).cartListResVoList.get(j).select = !isAllSelect ;
            }
        }
        changePrice();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the ids of selected items in list order, whatever their effectiveMark, so selected
     * items that changePrice leaves out of the total are still included. A null data list gives an
     * empty result.
     */
    public ArrayList<Integer> getCartIds() {
        ArrayList<Integer> cartIds = new ArrayList<>();
        if (cartListBean.data != null) {
            for (int i = 0; i < cartListBean.data.size(); i++) {
                for (int j = 0; j < cartListBean.data.get(i).cartListResVoList.size(); j++) {
                    if (cartListBean.data.get(i).cartListResVoList.get(j).select) {
                        cartIds.add(cartListBean.data.get(i).cartListResVoList.get(j).id);
                    }
                }
            }
        }
        return cartIds;
    }

    /**
     * Returns 0 when no cart is stored or it has no data list; otherwise it returns the first
     * group's sicTeamId, which requires that group to exist.
     */
    public int getSicTeamId() {
        if (cartListBean == null || cartListBean.data == null)
            return 0;
        else
            return cartListBean.data.get(0).sicTeamId;
    }
}
