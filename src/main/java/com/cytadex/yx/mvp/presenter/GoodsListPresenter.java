/*
 * Drives a paged goods list screen, in a plain or a dealer variant, together with the shopping
 * cart entries shown on it. The two list requests share one page counter, one list adapter and one
 * filter adapter. They fill a local item list and a filter list, and report loading, empty, error
 * and end-of-data states to the view. The cart calls (insert, update, delete, fetch) send requests
 * through the model, then patch a locally cached CartList so the view and the row holder stay in
 * step without a reload. setDataNum and setDealerDataNum copy cart counts and cart ids from that
 * cache onto list items with the same skuNo, and failed cart calls hand the earlier count back to
 * the holder so the row reverts.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.GoodsListContract;
import com.cytadex.yx.mvp.model.api.Api;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartDelete;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.CartUpdata;
import com.cytadex.yx.mvp.model.entity.DealerGoodsInfo;
import com.cytadex.yx.mvp.model.entity.DeleteByOperatorInfo;
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.mvp.ui.adapter.DealerGoodsAdapter;
import com.cytadex.yx.mvp.ui.adapter.GoodsListAdapter;
import com.cytadex.yx.mvp.ui.adapter.GoodsListFiltrateAdapter;
import com.cytadex.yx.mvp.ui.holder.DealerGoodsListHolder;
import com.cytadex.yx.mvp.ui.holder.GoodsListHolder;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoped per activity by the DI container, so one instance keeps the page counter, the lists and
 * the cart cache for the life of that screen.
 */
@ActivityScope
public class GoodsListPresenter extends BasePresenter<GoodsListContract.Model, GoodsListContract.View> {

    /**
     * Next page number to request. A refresh asks for page 1 and leaves 2, a load-more then asks
     * for 2 and leaves 3, and if that request fails page drops back to 2 so the same page is asked
     * for again.
     */
    private int page = 1;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * mAdapter backs the item list and mFiltrateAdapter the filter row. Each is created by the
     * first list request and reused afterwards, so later requests only change the lists they wrap
     * and notify them.
     */
    private DefaultAdapter mAdapter, mFiltrateAdapter;
    /**
     * Items for the plain list. GoodsListAdapter holds this same list object, so it is cleared and
     * appended in place and never reassigned.
     */
    private List<GoodsList.PageBean.ElementsBean> goodsList = new ArrayList<>();
    /**
     * Items for the dealer list, held in place by DealerGoodsAdapter in the same way as goodsList.
     */
    private List<DealerGoodsInfo.ResultPageBean.ElementsBean> dealerGoodsList = new ArrayList<>();
    /**
     * Filter entries: one selected entry added locally, followed by the server's
     * classifyConditionSet. Filled only while the list is empty.
     */
    private List<GoodsList.ClassifyConditionSetBean> goodsListFiltratelist = new ArrayList<>();
    /**
     * Local copy of the cart, as groups of entries carrying skuNo, num, id, effectiveMark and
     * priorityTotalPrice. requestCartInfo sets it, the insert calls create or extend it, and the
     * update and delete calls edit it in place.
     */
    private CartList arrayListBaseJson;
    /**
     * Injected constructor. Model and view go to BasePresenter, and the other collaborators are
     * kept here until onDestroy sets them to null.
     */
    @Inject
    public GoodsListPresenter(GoodsListContract.Model model, GoodsListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Empties the filter list so that the next pull-to-refresh rebuilds it from the response,
     * because the list is only filled when empty. The filter adapter is not notified here.
     */
    public void resetFiltrate() {
        goodsListFiltratelist.clear();
    }

    /**
     * Loads one page of dealer goods. With pullToRefresh it starts again from page 1 and replaces
     * the items; otherwise the next page is appended. The map is passed unchanged to the model as
     * the query conditions.
     */
    public void requestDealerGoodsList(final boolean pullToRefresh, HashMap<String, Object> dealerGoodsListHashMap) {
        // Only the first list request creates the adapter, so whichever of this method and
        // requestGoodsList runs first decides which list mAdapter wraps.
        if (mAdapter == null) {
            mAdapter = new DealerGoodsAdapter(dealerGoodsList);
            mRootView.setAdapter(mAdapter);
        }
        if (mFiltrateAdapter == null) {
            mFiltrateAdapter = new GoodsListFiltrateAdapter(goodsListFiltratelist);
            mRootView.SetFiltrate(mFiltrateAdapter);
        }
        // page is read when the model call below is built, before doOnSubscribe increments it.
        if (pullToRefresh) page = 1;

        // Network work runs on io. The second subscribeOn makes doOnSubscribe, which touches the
        // view, run on the main thread, and observeOn delivers results there as well.
        mModel.getDealerGoodsList(page, dealerGoodsListHashMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Advance now so the next load-more asks for the following page; onError
                    // undoes this.
                    page++;
                    // A refresh shows the full loading state and a load-more shows only the footer
                    // indicator. doAfterTerminate ends whichever one was started.
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after onComplete or onError and closes the same kind of indicator that
                    // doOnSubscribe opened, chosen by the captured pullToRefresh.
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<DealerGoodsInfo>>(){
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<DealerGoodsInfo> goodsListBaseJson) {
                        // Header clicks are re-enabled on every response, including unsuccessful
                        // ones.
                        mRootView.setCanHeaderClick();
                        if (goodsListBaseJson.isSuccess()){

                            //设置列表筛选数据
                            if (pullToRefresh && goodsListFiltratelist.size() == 0) {
                                // On the first refresh, the filter row gets a selected entry with
                                // dictKey "-1999" at the front, then the server's conditions.
                                // Later refreshes keep the existing list and its selection.
                                goodsListFiltratelist.clear();
                                GoodsList.ClassifyConditionSetBean bean = new GoodsList.ClassifyConditionSetBean();
                                bean.isSelected = true;
                                bean.dictKey = "-1999";
                                bean.dictValue = "全部";
                                goodsListFiltratelist.add(bean);
                                goodsListFiltratelist.addAll(goodsListBaseJson.getData().classifyConditionSet);
                                mFiltrateAdapter.notifyDataSetChanged();
                            }
                            // The brand filter goes to the view once, on a refresh, and only when
                            // the view reports it has none yet.
                            if (pullToRefresh && !mRootView.hasBrandFiltrate()) {
                                mRootView.setBrandFiltrate(goodsListBaseJson.getData().brandConditionSet);
                            }

                            // An empty first page shows the empty state. An empty load-more page
                            // falls through to the else branch and only appends nothing.
                            if (pullToRefresh && goodsListBaseJson.getData().resultPage.elements.size() == 0){
                                mRootView.setEmpty();
                            }else {
                                // A refresh clears the end-of-data flag and the old items before
                                // the new page is added.
                                if (pullToRefresh) {
                                    mRootView.noMore(false);
                                    dealerGoodsList.clear();
                                    mRootView.setDataView();
                                }

                                // Any page whose size is not 10 marks the end of data. For
                                // example, 7 items sets noMore(true), while a full page of 10
                                // leaves load-more open.
                                if (goodsListBaseJson.getData().resultPage.elements.size() != 10) mRootView.noMore(true);

                                dealerGoodsList.addAll(goodsListBaseJson.getData().resultPage.elements);

                                // Unlike requestGoodsList, no cart counts are copied onto these
                                // items here; that happens only when setDealerDataNum is called.
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error view and rolls page back, so the failed page number is
                        // used again by the next request.
                        mRootView.setErrorView();
                        page --;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Same flow as requestDealerGoodsList, but for the plain list, with two differences: only an
     * empty page signals the end of data, and cart counts are reapplied after each page.
     */
    public void requestGoodsList(final boolean pullToRefresh, HashMap<String, Object> goodsListHashMap) {
        if (mAdapter == null) {
            mAdapter = new GoodsListAdapter(goodsList);
            mRootView.setAdapter(mAdapter);
        }
        if (mFiltrateAdapter == null) {
            mFiltrateAdapter = new GoodsListFiltrateAdapter(goodsListFiltratelist);
            mRootView.SetFiltrate(mFiltrateAdapter);
        }
        if (pullToRefresh) page = 1;
        mModel.getGoodsList(page,goodsListHashMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    page++;
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<GoodsList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<GoodsList> goodsListBaseJson) {
                        mRootView.setCanHeaderClick();
                        if (goodsListBaseJson.isSuccess()){

                            //设置列表筛选数据
                            if (pullToRefresh && goodsListFiltratelist.size() == 0) {
                                // Same one-time filter setup as the dealer list, sharing
                                // goodsListFiltratelist and the same leading entry.
                                goodsListFiltratelist.clear();
                                GoodsList.ClassifyConditionSetBean bean = new GoodsList.ClassifyConditionSetBean();
                                bean.isSelected = true;
                                bean.dictKey = "-1999";
                                bean.dictValue = "全部";
                                goodsListFiltratelist.add(bean);
                                goodsListFiltratelist.addAll(goodsListBaseJson.getData().classifyConditionSet);
                                mFiltrateAdapter.notifyDataSetChanged();
                            }
                            if (pullToRefresh && !mRootView.hasBrandFiltrate()) {
                                mRootView.setBrandFiltrate(goodsListBaseJson.getData().brandConditionSet);
                            }

                            // This response keeps its items under page, where the dealer response
                            // uses resultPage.
                            if (pullToRefresh && goodsListBaseJson.getData().page.elements.size() == 0){
                                mRootView.setEmpty();
                            }else {
                                if (pullToRefresh) {
                                    mRootView.noMore(false);
                                    goodsList.clear();
                                    mRootView.setDataView();
                                }

                                // Only an empty page ends loading here. A short last page leaves
                                // load-more open, and a later request that comes back empty then
                                // sets noMore(true).
                                if (goodsListBaseJson.getData().page.elements.size() == 0) mRootView.noMore(true);
                                else  goodsList.addAll(goodsListBaseJson.getData().page.elements);

                                mAdapter.notifyDataSetChanged();
                                // Copies cart counts and cart ids onto the newly added items and
                                // notifies the adapter a second time.
                                setDataNum();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback as in the dealer request: page returns to the number it
                        // had before this subscription.
                        mRootView.setErrorView();
                        page --;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adds a sku to the cart. lastCount is the count the row showed before the change and nowCount
     * is the new one. On success the holder receives the new cart id; on any failure it is
     * reverted to lastCount.
     */
    public void insertCart(HashMap<String, Object> insertCartHashMap, GoodsListHolder goodsListHolder, int lastCount, String skuNo, int nowCount) {
        mModel.getInsertCart(insertCartHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<InsertCart>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<InsertCart> integerBaseJson) {
                        if (integerBaseJson.isSuccess()) {
                            // With a cache present, the new entry goes into group 0 and replaces
                            // an earlier entry with the same skuNo. Adding a sku that is already
                            // in the cart therefore leaves one entry, with the new count and id.
                            if (arrayListBaseJson != null) {
                                CartList.DataBean.CartListResVoListBean bean = new CartList.DataBean.CartListResVoListBean();
                                bean.skuNo = skuNo;
                                bean.num = nowCount;
                                bean.id = integerBaseJson.getData().id;
                                // effectiveMark true makes this entry one of the ids returned by
                                // getCartID.
                                bean.effectiveMark = true;
                                bean.priorityTotalPrice = integerBaseJson.getData().priorityTotalPrice;
                                // Group 0 is created when the cached cart has no groups, and its
                                // entry list is created when null, so the add below always has a
                                // list to go into.
                                if (arrayListBaseJson.data.size() != 0){
                                    if (arrayListBaseJson.data.get(0).cartListResVoList == null){
                                        arrayListBaseJson.data.get(0).cartListResVoList = new ArrayList<>();
                                    }
                                    // Removes at most the first entry with this skuNo. The break
                                    // ends the scan right after the removal.
                                    Iterator<CartList.DataBean.CartListResVoListBean> iterator = arrayListBaseJson.data.get(0).cartListResVoList.iterator();
                                    while (iterator.hasNext()) {
                                        if (iterator.next().skuNo.equals(skuNo)) {
                                            iterator.remove();
                                            break;
                                        }
                                    }
                                    arrayListBaseJson.data.get(0).cartListResVoList.add(bean);
                                }else {
                                    arrayListBaseJson.data.add(new CartList.DataBean());
                                    if (arrayListBaseJson.data.get(0).cartListResVoList == null){
                                        arrayListBaseJson.data.get(0).cartListResVoList = new ArrayList<>();
                                    }
                                    arrayListBaseJson.data.get(0).cartListResVoList.add(bean);
                                }

                            }else {
                                // With no cache yet, builds a CartList holding one group with this
                                // single entry, so the update and delete calls have a structure to
                                // edit.
                                arrayListBaseJson = new CartList();
                                arrayListBaseJson.data = new ArrayList<>();
                                CartList.DataBean dataBean = new CartList.DataBean();
                                dataBean.cartListResVoList = new ArrayList<>();
                                CartList.DataBean.CartListResVoListBean bean = new CartList.DataBean.CartListResVoListBean();
                                bean.skuNo = skuNo;
                                bean.num = nowCount;
                                bean.id = integerBaseJson.getData().id;
                                bean.effectiveMark = true;
                                bean.priorityTotalPrice = integerBaseJson.getData().priorityTotalPrice;
                                dataBean.cartListResVoList.add(bean);
                                arrayListBaseJson.data.add(dataBean);
                            }
                            // Order: the holder gets the cart id, the view gets the whole cart,
                            // then the holder is told 1. Delete passes -1 and update passes 0.
                            goodsListHolder.setGoodsListCartId(integerBaseJson.getData().id);
                            mRootView.setCartInfo(arrayListBaseJson);
                            goodsListHolder.setCartInfo(1);
                        } else {
                            // A stop-selling code sends the full response to the view; any other
                            // failure shows the server message. Both cases then revert the row.
                            if(Api.LIST_GOODS_STOP_SELLING_CODE.equals(integerBaseJson.getCode())){
                                mRootView.stopSelling(integerBaseJson);
                            } else {
                                ToastUtils.show(integerBaseJson.getMsg());
                            }
                            goodsListHolder.recoverCartNum(lastCount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error itself is not shown; only the row count is reverted.
                        e.toString();
                        goodsListHolder.recoverCartNum(lastCount);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Dealer-row version of insertCart with the same success and failure handling, except that the
     * new entry is appended to group 0 without first removing an entry with the same skuNo.
     */
    public void insertDealerCart(HashMap<String, Object> insertCartHashMap, DealerGoodsListHolder goodsListHolder, int lastCount, String skuNo, int nowCount) {
        mModel.getInsertCart(insertCartHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<InsertCart>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<InsertCart> integerBaseJson) {
                        if (integerBaseJson.isSuccess()) {

                            if (arrayListBaseJson != null) {
                                CartList.DataBean.CartListResVoListBean bean = new CartList.DataBean.CartListResVoListBean();
                                bean.skuNo = skuNo;
                                bean.num = nowCount;
                                bean.id = integerBaseJson.getData().id;
                                bean.effectiveMark = true;
                                bean.priorityTotalPrice = integerBaseJson.getData().priorityTotalPrice;
                                // Creates group 0 when the cart has none, or creates its entry
                                // list when that is null. Both branches then append the entry.
                                if (arrayListBaseJson.data.size() == 0){
                                    arrayListBaseJson.data.add(new CartList.DataBean());
                                    if (arrayListBaseJson.data.get(0).cartListResVoList == null){
                                        arrayListBaseJson.data.get(0).cartListResVoList = new ArrayList<>();
                                    }
                                    arrayListBaseJson.data.get(0).cartListResVoList.add(bean);
                                }else {
                                    if (arrayListBaseJson.data.get(0).cartListResVoList == null){
                                        arrayListBaseJson.data.get(0).cartListResVoList = new ArrayList<>();
                                    }
                                    arrayListBaseJson.data.get(0).cartListResVoList.add(bean);
                                }

                            }else {
                                // No cache yet: builds a one-group cart holding only this entry,
                                // as insertCart does.
                                arrayListBaseJson = new CartList();
                                arrayListBaseJson.data = new ArrayList<>();
                                CartList.DataBean dataBean = new CartList.DataBean();
                                dataBean.cartListResVoList = new ArrayList<>();
                                CartList.DataBean.CartListResVoListBean bean = new CartList.DataBean.CartListResVoListBean();
                                bean.skuNo = skuNo;
                                bean.num = nowCount;
                                bean.id = integerBaseJson.getData().id;
                                bean.effectiveMark = true;
                                bean.priorityTotalPrice = integerBaseJson.getData().priorityTotalPrice;
                                dataBean.cartListResVoList.add(bean);
                                arrayListBaseJson.data.add(dataBean);
                            }

                            // Same order as insertCart: the cart id goes to the holder, the cart
                            // to the view, then setCartInfo(1).
                            goodsListHolder.setGoodsListCartId(integerBaseJson.getData().id);
                            mRootView.setCartInfo(arrayListBaseJson);
                            goodsListHolder.setCartInfo(1);
                        } else {
                            if(Api.LIST_GOODS_STOP_SELLING_CODE.equals(integerBaseJson.getCode())){
                                mRootView.stopSelling(integerBaseJson);
                            } else {
                                ToastUtils.show(integerBaseJson.getMsg());
                            }
                            goodsListHolder.recoverCartNum(lastCount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.toString();
                        goodsListHolder.recoverCartNum(lastCount);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fetches the whole cart. This response is a CartList itself, not wrapped in BaseJson, and its
     * own isSuccess is checked.
     */
    public void requestCartInfo(HashMap<String, Object> CartHashMap) {
        mModel.getCartInfo(CartHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<CartList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CartList Json) {
                        // Only a successful response replaces the cache and updates the view.
                        if (Json.isSuccess()) {
                            arrayListBaseJson = Json;
                            mRootView.setCartInfo(arrayListBaseJson);
                            // Counts are reapplied to the plain list only; the dealer list needs
                            // setDealerDataNum.
                            setDataNum();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error leaves the earlier cache in place and is not shown to the user.
                        e.toString();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends from and operatorId to the model. On success the view is asked to reload the cart
     * through refershCart. Errors and unsuccessful responses have no effect.
     */
    public void deleteByOperator(int from,  int operatorId) {
        mModel.getDeleteByOperatorInfo(from,operatorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<DeleteByOperatorInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<DeleteByOperatorInfo> byOperatorInfoBaseJson) {
                        if (byOperatorInfoBaseJson.isSuccess()){
                            mRootView.refershCart();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base onDestroy runs first, then the injected helpers and the list adapter are set to
        // null. setDataNum and setDealerDataNum notify mAdapter, so they must not run after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
    }

    /**
     * Copies cart counts and cart ids onto dealer items with the same skuNo. Counts are first set
     * to 0, so items no longer in the cart show 0. The reset and the copy run only when the cache
     * has at least one group, but the adapter is notified in every case, so mAdapter must already
     * exist.
     */
    public void setDealerDataNum(){
        if (arrayListBaseJson != null && arrayListBaseJson.data != null && arrayListBaseJson.data.size() > 0){
            for (int i = 0; i<  dealerGoodsList.size();i++){
                dealerGoodsList.get(i).count = 0;
            }
            for (int i = 0; i < arrayListBaseJson.data.size(); i++) {
                // Each group's cartListResVoList must be non-null here. Example: a cart entry with
                // skuNo A, num 3 and id 42, and items A and B, give A count 3 and cartId 42, and B
                // count 0. If one skuNo appears in two entries, the later entry wins.
                for (int j = 0; j < arrayListBaseJson.data.get(i).cartListResVoList.size(); j++) {
                    for (int k = 0; k < dealerGoodsList.size(); k++){
                        if (arrayListBaseJson.data.get(i).cartListResVoList.get(j).skuNo.equals(dealerGoodsList.get(k).skuNo)){
                            dealerGoodsList.get(k).count = arrayListBaseJson.data.get(i).cartListResVoList.get(j).num;
                            dealerGoodsList.get(k).cartId = arrayListBaseJson.data.get(i).cartListResVoList.get(j).id;
                        }
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same matching as setDealerDataNum, but over goodsList. It runs after each plain page load
     * and after a successful requestCartInfo.
     */
    public void setDataNum(){
        if (arrayListBaseJson != null && arrayListBaseJson.data != null && arrayListBaseJson.data.size() > 0){
            for (int i = 0; i<  goodsList.size();i++){
                goodsList.get(i).count = 0;
            }
            for (int i = 0; i < arrayListBaseJson.data.size(); i++) {
                for (int j = 0; j < arrayListBaseJson.data.get(i).cartListResVoList.size(); j++) {
                    for (int k = 0; k < goodsList.size(); k++){
                        if (arrayListBaseJson.data.get(i).cartListResVoList.get(j).skuNo.equals(goodsList.get(k).skuNo)){
                            goodsList.get(k).count = arrayListBaseJson.data.get(i).cartListResVoList.get(j).num;
                            goodsList.get(k).cartId = arrayListBaseJson.data.get(i).cartListResVoList.get(j).id;
                        }
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Deletes a cart entry. On success every cached entry whose id equals cartId is dropped, the
     * holder is told -1, and the view gets the updated cart. arrayListBaseJson must be non-null by
     * the time a success arrives.
     */
    public void deleteDealerCart(HashMap<String, Object> deleteCartHashMap, DealerGoodsListHolder goodsListHolder, int lastCount, long cartId) {
        mModel.getDeleteCart(deleteCartHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<CartDelete>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<CartDelete> integerBaseJson) {
                        if (integerBaseJson.isSuccess()) {
                            // ids are compared with ==, which is a numeric comparison here because
                            // cartId is a primitive long.
                            for (int i = 0; i < arrayListBaseJson.data.size(); i++) {
                                for (int j = 0; j < arrayListBaseJson.data.get(i).cartListResVoList.size(); j++) {
                                    if (arrayListBaseJson.data.get(i).cartListResVoList.get(j).id == cartId){
                                        arrayListBaseJson.data.get(i).cartListResVoList.remove(j);
                                    }
                                }
                            }
                            goodsListHolder.setCartInfo(-1);
                            mRootView.setCartInfo(arrayListBaseJson);
                        } else {
                            // A failure shows the server message and reverts the row. There is no
                            // stop-selling branch here, unlike the insert calls.
                            ToastUtils.show(integerBaseJson.getMsg());
                            goodsListHolder.recoverCartNum(lastCount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        goodsListHolder.recoverCartNum(lastCount);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Plain-row twin of deleteDealerCart, with identical cache handling and holder calls.
     */
    public void DeleteCart(HashMap<String, Object> deleteCartHashMap, GoodsListHolder goodsListHolder, int lastCount, long cartId) {
        mModel.getDeleteCart(deleteCartHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<CartDelete>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<CartDelete> integerBaseJson) {
                        if (integerBaseJson.isSuccess()) {
                            for (int i = 0; i < arrayListBaseJson.data.size(); i++) {
                                for (int j = 0; j < arrayListBaseJson.data.get(i).cartListResVoList.size(); j++) {
                                    if (arrayListBaseJson.data.get(i).cartListResVoList.get(j).id == cartId){
                                        arrayListBaseJson.data.get(i).cartListResVoList.remove(j);
                                    }
                                }
                            }
                            goodsListHolder.setCartInfo(-1);
                            mRootView.setCartInfo(arrayListBaseJson);
                        } else {
                            ToastUtils.show(integerBaseJson.getMsg());
                            goodsListHolder.recoverCartNum(lastCount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        goodsListHolder.recoverCartNum(lastCount);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Changes the quantity of a cart entry. The same map sent to the server names the entry to
     * patch: "id" must hold a Long and "num" an Integer, because the casts below unbox them. The
     * entry's priorityTotalPrice is taken from the response's totalPrice.
     */
    public void updataDealerCartNum(HashMap<String, Object> UpdataCartNumMap, DealerGoodsListHolder goodsListHolder, int lastCount) {
        mModel.updateCartNum(UpdataCartNumMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<CartUpdata>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<CartUpdata> integerBaseJson) {
                        if (integerBaseJson.isSuccess()) {
                            for (int i = 0; i < arrayListBaseJson.data.size(); i++) {
                                for (int j = 0; j < arrayListBaseJson.data.get(i).cartListResVoList.size(); j++) {
                                    // Example: a map with id 42 and num 5 sets num to 5 on every
                                    // cached entry with id 42 and copies the returned totalPrice
                                    // onto it.
                                    if (arrayListBaseJson.data.get(i).cartListResVoList.get(j).id == (Long) UpdataCartNumMap.get("id")){
                                        arrayListBaseJson.data.get(i).cartListResVoList.get(j).num = (int)UpdataCartNumMap.get("num");
                                        arrayListBaseJson.data.get(i).cartListResVoList.get(j).priorityTotalPrice = integerBaseJson.getData().totalPrice;
                                    }
                                }
                            }
                            mRootView.setCartInfo(arrayListBaseJson);
                            // The holder gets 0 for an update, where insert passes 1 and delete
                            // passes -1.
                            goodsListHolder.setCartInfo(0);
                        } else {
                            ToastUtils.show(integerBaseJson.getMsg());
                            goodsListHolder.recoverCartNum(lastCount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.toString();
                        goodsListHolder.recoverCartNum(lastCount);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Plain-row twin of updataDealerCartNum, with the same requirements on the "id" and "num"
     * entries of the map.
     */
    public void updataCartNum(HashMap<String, Object> UpdataCartNumMap, GoodsListHolder goodsListHolder, int lastCount) {
        mModel.updateCartNum(UpdataCartNumMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<CartUpdata>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<CartUpdata> integerBaseJson) {
                        if (integerBaseJson.isSuccess()) {
                            for (int i = 0; i < arrayListBaseJson.data.size(); i++) {
                                for (int j = 0; j < arrayListBaseJson.data.get(i).cartListResVoList.size(); j++) {
                                    if (arrayListBaseJson.data.get(i).cartListResVoList.get(j).id == (Long) UpdataCartNumMap.get("id")){
                                        arrayListBaseJson.data.get(i).cartListResVoList.get(j).num = (int)UpdataCartNumMap.get("num");
                                        arrayListBaseJson.data.get(i).cartListResVoList.get(j).priorityTotalPrice = integerBaseJson.getData().totalPrice;
                                    }
                                }
                            }
                            mRootView.setCartInfo(arrayListBaseJson);
                            goodsListHolder.setCartInfo(0);
                        } else {
                            ToastUtils.show(integerBaseJson.getMsg());
                            goodsListHolder.recoverCartNum(lastCount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.toString();
                        goodsListHolder.recoverCartNum(lastCount);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Collects the ids of cart entries whose effectiveMark is true, in order across every group.
     * Returns an empty list when no cart is cached or it has no groups. Entries added by either
     * insert call are marked true.
     */
    public ArrayList<Integer> getCartID(){
        ArrayList<Integer> id = new ArrayList<>();
        if (arrayListBaseJson != null && arrayListBaseJson.data != null && arrayListBaseJson.data.size() > 0){
            for (int i = 0; i < arrayListBaseJson.data.size(); i++){
                for (int j = 0; j < arrayListBaseJson.data.get(i).cartListResVoList.size(); j++){
                    if (arrayListBaseJson.data.get(i).cartListResVoList.get(j).effectiveMark){
                        id.add(arrayListBaseJson.data.get(i).cartListResVoList.get(j).id);
                    }
                }
            }
        }

        return id;
    }

    /**
     * Fetches one page of gift info for the given conditions. Success passes the data to the view,
     * an error calls getGiftListInfoError, and an unsuccessful response without an error triggers
     * neither. This request does not touch page or the cart cache.
     */
    public void getGiftListInfo(HashMap<String, Object> giftHashMap, int pageIndex) {
        mModel.getGiftListInfo(giftHashMap,pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<GiftInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<GiftInfo> giftInfoBaseJson) {
                        if (giftInfoBaseJson.isSuccess()) mRootView.getGiftListInfoSucc(giftInfoBaseJson.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.getGiftListInfoError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
