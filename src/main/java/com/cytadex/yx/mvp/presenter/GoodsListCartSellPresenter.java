/*
 * Loads a paged goods list and keeps each item's cart quantity in step with a cached cart.
 * requestGoodsList fills goodsList page by page and, on a refresh, builds the category filter and
 * brand filter once. requestCartInfo caches the cart in arrayListBaseJson, and setDataNum copies
 * cart quantities and cart ids onto goods with a matching skuNo. updateCartSellCart sends one
 * quantity change, then either patches the cached cart in place or asks the view to reload it.
 * setAdapter has to be called before any response arrives, because the handlers call
 * notifyDataSetChanged on both adapters.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.GoodsListCartSellContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.mvp.ui.adapter.GoodsListCartSellAdapter;
import com.cytadex.yx.mvp.ui.adapter.GoodsListFiltrateCartSellAdapter;
import com.cytadex.yx.mvp.ui.holder.GoodsListCartSellHolder;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GoodsListCartSellPresenter extends BasePresenter<GoodsListCartSellContract.Model, GoodsListCartSellContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Bound to goodsList, which is changed in place and then notified, so that same list instance
     * has to stay attached to this adapter.
     */
    private DefaultAdapter mAdapter;
    private DefaultAdapter mFiltrateAdapter;
    /**
     * Next page to request: 1 after a refresh, raised by one when a request subscribes and lowered
     * by one when it fails.
     */
    private int page = 1;
    private List<GoodsList.PageBean.ElementsBean> goodsList = new ArrayList<>();
    private List<GoodsList.ClassifyConditionSetBean> goodsListFiltratelist = new ArrayList<>();
    /**
     * Last cart from requestCartInfo, patched locally by updateCartSellCart; it stays null until
     * the first cart response arrives.
     */
    private CartList arrayListBaseJson;

    @Inject
    public GoodsListCartSellPresenter(GoodsListCartSellContract.Model model, GoodsListCartSellContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The filter list is only rebuilt by requestGoodsList when it is empty, so clearing it here
     * makes the next refresh load it again.
     */
    public  void  resetFiltrate(){
        goodsListFiltratelist.clear();
    }

    /**
     * Each adapter is created and handed to the view only once, so repeated calls keep the
     * existing adapters bound to the same lists.
     */
    public void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new GoodsListCartSellAdapter(goodsList);
            mRootView.setAdapter(mAdapter);
        }
        if (mFiltrateAdapter == null) {
            mFiltrateAdapter = new GoodsListFiltrateCartSellAdapter(goodsListFiltratelist);
            mRootView.SetFiltrate(mFiltrateAdapter);
        }
    }

    /**
     * With pullToRefresh true, page 1 is loaded and replaces the list; with false, the next page
     * is appended.
     */
    public void requestGoodsList(boolean pullToRefresh, HashMap<String, Object> hashMap) {

        if (pullToRefresh) page = 1;


        // The page argument is read here, when the chain is built, before doOnSubscribe raises it.
        // A refresh therefore requests page 1 and leaves page at 2.
        mModel.getGoodsList(page, hashMap)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(disposable -> {
                  // The counter is advanced at subscription, not on success, so a second load-more
                  // issued while this one runs asks for the following page.
                  page++;
                  if (pullToRefresh) mRootView.showLoading();
                  else
                      mRootView.startLoadMore();

              }).subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doAfterTerminate(() -> {
                  // Runs after onNext and onError, so the loading indicator that matches the
                  // request kind is always closed when the request terminates.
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
                      // The view is called here for every response, whether isSuccess is true or
                      // false.
                      mRootView.setCanHeaderClick();
                      if (goodsListBaseJson.isSuccess()) {
                          // 筛选
                          if (pullToRefresh && goodsListFiltratelist.size() == 0) {
                              goodsListFiltratelist.clear();
                              GoodsList.ClassifyConditionSetBean classifyConditionSetBean = new GoodsList.ClassifyConditionSetBean();
                              classifyConditionSetBean.isSelected = true;
                              classifyConditionSetBean.dictKey = "-1999";
                              classifyConditionSetBean.dictValue = "全部";
                              goodsListFiltratelist.add(classifyConditionSetBean);
                              goodsListFiltratelist.addAll(goodsListBaseJson.getData().classifyConditionSet);
                              mFiltrateAdapter.notifyDataSetChanged();
                          }

                          // The brand filter is only supplied while the view reports that it has
                          // none, so it is set once per view.
                          if (pullToRefresh && !mRootView.hasBrandFiltrate()) {
                              mRootView.setBrandFiltrate(goodsListBaseJson.getData().brandConditionSet);
                          }

                          // An empty first page shows the empty view and leaves the old goodsList
                          // untouched. Example: a refresh with 20 items calls noMore(false),
                          // clears the list and adds 20. A later load-more with 0 items calls
                          // noMore(true) and adds nothing.
                          if (pullToRefresh && goodsListBaseJson.getData().page.elements.size() == 0) {
                              mRootView.setEmpty();
                          } else {
                              if (pullToRefresh) {
                                  mRootView.noMore(false);
                                  goodsList.clear();
                                  mRootView.setDataView();
                              }
                              if (goodsListBaseJson.getData().page.elements.size() == 0) {
                                  mRootView.noMore(true);
                              } else {
                                  goodsList.addAll(goodsListBaseJson.getData().page.elements);
                              }
                              mAdapter.notifyDataSetChanged();
                              // Newly loaded items carry their own count, so cart quantities are
                              // applied to them again here.
                              setDataNum();

                          }
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      mRootView.setErrorView();
                      // Undoes the increment made in doOnSubscribe. Example: a load-more at page 3
                      // subscribes (page becomes 4), fails, and page returns to 3, so a retry asks
                      // for page 3 again.
                      page--;
                  }

                  @Override
                  public void onComplete() {

                  }
              });

    }

    /**
     * 更新购物车版信息
     */
    public void updateCartSellCart(HashMap<String, Object> hashMap,
                                   final GoodsListCartSellHolder goodsListHolder, final int lastCount, GoodsList.PageBean.ElementsBean data) {
        // lastCount is the item's quantity before this change, and the holder is reset to it
        // whenever the change fails. A lastCount of 0 means the item is new to the cart. If a
        // cached cart with at least one group exists, an entry built from skuNo, count and the
        // server's id and priorityTotalPrice is added to the first group. Otherwise the whole cart
        // is reloaded. For any other lastCount, the entry whose id equals data.cartId gets the new
        // num and price.
        mModel.updateCartSellCart(hashMap).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxUtils.bindToLifecycle(mRootView))
              .subscribe(new Observer<BaseJson<InsertCart>>() {
                  @Override
                  public void onSubscribe(Disposable d) {

                  }

                  @Override
                  public void onNext(BaseJson<InsertCart> integerBaseJson) {
                      if (integerBaseJson.isSuccess()) {
                          if (lastCount == 0) {
                              if (arrayListBaseJson != null && arrayListBaseJson.data != null && arrayListBaseJson.data.size() > 0) {
                                  CartList.DataBean.CartListResVoListBean cartListResVoListBean = new CartList.DataBean.CartListResVoListBean();
                                  cartListResVoListBean.skuNo = data.skuNo;
                                  cartListResVoListBean.num = data.count;
                                  cartListResVoListBean.priorityTotalPrice = integerBaseJson.getData().priorityTotalPrice;
                                  cartListResVoListBean.id = integerBaseJson.getData().id;
                                  arrayListBaseJson.data.get(0).cartListResVoList.add(cartListResVoListBean);
                                  // The holder gets the new cart id so that its later quantity
                                  // changes take the nonzero-lastCount path, which finds the entry
                                  // by this id.
                                  goodsListHolder.setGoodsListCartId(integerBaseJson.getData().id);
                                  mRootView.setCartInfo(arrayListBaseJson);
                                  goodsListHolder.setCartInfo();
                              } else {
                                  mRootView.refershCart();
                              }
                          } else if (arrayListBaseJson == null || arrayListBaseJson.data == null) {
                              mRootView.refershCart();
                          } else {
                              for (int i = 0; i < arrayListBaseJson.data.size(); i++) {
                                  for (int i1 = 0; i1 < arrayListBaseJson.data.get(i).cartListResVoList.size(); i1++) {
                                      if (arrayListBaseJson.data.get(i).cartListResVoList.get(i1).id == data.cartId) {
                                          // The value stored under "num" in the request map must
                                          // be an Integer, or this cast throws ClassCastException.
                                          arrayListBaseJson.data.get(i).cartListResVoList.get(i1).num = (Integer) hashMap.get("num");
                                          arrayListBaseJson.data.get(i).cartListResVoList.get(i1).priorityTotalPrice = integerBaseJson.getData().priorityTotalPrice;

                                      }
                                  }
                              }
                              mRootView.setCartInfo(arrayListBaseJson);
                              goodsListHolder.setCartInfo();
                          }
                      } else {
                          // A server rejection shows the server's message and returns the holder
                          // to its previous quantity.
                          ToastUtils.show(integerBaseJson.getMsg());
                          goodsListHolder.recoverCartNum(lastCount);
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      e.toString();
                      // A failed request returns the holder to its previous quantity without
                      // showing any message.
                      goodsListHolder.recoverCartNum(lastCount);
                  }

                  @Override
                  public void onComplete() {
                  }
              });

    }


    /**
     * 购物车版信息
     */
    public void requestCartInfo(HashMap<String, Object> hashMap) {
        // Replaces the cached cart and then re-applies quantities to the loaded goods. If the
        // request fails, the previous cache stays in place.
        mModel.getCartInfo(hashMap).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxUtils.bindToLifecycle(mRootView))
              .subscribe(new Observer<CartList>() {
                  @Override
                  public void onSubscribe(Disposable d) {

                  }

                  @Override
                  public void onNext(CartList json) {
                      arrayListBaseJson = json;
                      mRootView.setCartInfo(json);
                      setDataNum();
                  }

                  @Override
                  public void onError(Throwable e) {
                      e.toString();
                  }

                  @Override
                  public void onComplete() {

                  }
              });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;

    }

    /**
     * All counts are reset to 0 first, so goods that have left the cart show 0. Then, for each
     * cart entry, every good with an equal skuNo gets that entry's num and id. Example: if the
     * cart holds sku A (num 3, id 7) and the goods are A and B, A gets count 3 and cartId 7 and B
     * gets 0. When a sku appears twice in the cart, the later entry wins.
     */
    public void setDataNum() {
        for (int i = 0; i < goodsList.size(); i++) {
            goodsList.get(i).count = 0;
        }
        if (arrayListBaseJson == null ||  arrayListBaseJson.data == null || arrayListBaseJson.data.size() <= 0) {
 
        } else {
            for (int i = 0; i < arrayListBaseJson.data.size(); i++) {
                for (int i1 = 0; i1 < arrayListBaseJson.data.get(i).cartListResVoList.size(); i1++) {
                    for (int i2 = 0; i2 < goodsList.size(); i2++) {
                        // equals is called on the cart entry's skuNo, so that value must not be
                        // null.
                        if (arrayListBaseJson.data.get(i).cartListResVoList.get(i1).skuNo.equals(goodsList.get(i2).skuNo)) {
                            goodsList.get(i2).count = arrayListBaseJson.data.get(i).cartListResVoList.get(i1).num;
                            goodsList.get(i2).cartId = arrayListBaseJson.data.get(i).cartListResVoList.get(i1).id;

                        }
                    }
                }

            }
        }
        // The adapter is notified even when no cart is cached, so counts that were reset to 0 are
        // shown.
        mAdapter.notifyDataSetChanged();

    }


    /**
     * Collects the ids of all entries in all cached cart groups, in order. It returns an empty
     * list when no cart is cached or the cart has no groups.
     */
    public ArrayList<Integer> getCartID() {
        ArrayList<Integer> cartId = new ArrayList<>();
        if (arrayListBaseJson == null ||  arrayListBaseJson.data == null || arrayListBaseJson.data.size() <= 0) {
        } else {
            for (int i = 0; i < arrayListBaseJson.data.size(); i++) {
                for (int i1 = 0; i1 < arrayListBaseJson.data.get(i).cartListResVoList.size(); i1++) {
                    cartId.add(arrayListBaseJson.data.get(i).cartListResVoList.get(i1).id);
                }

            }
        }
        return  cartId;
    }

}
