/*
 * Loads the paged order list and runs one-off actions on single orders: confirming receipt,
 * cancelling, checking split shipment, reordering, returning an order, and querying a payment
 * result. Each method gets an Observable from the model, runs it on the io scheduler and handles
 * the response on the Android main thread. The handler then calls a view method, shows a toast or
 * starts another activity through AppManager. requestOrderList keeps the shared page counter and
 * creates the MyOrderAdapter on its first call; onDestroy later cancels that adapter's timers and
 * drops it. Only requestOrderList, affirmReceive and getSplitShipmentInfo bind their streams to
 * the view lifecycle through RxUtils.bindToLifecycle.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.cytadex.yx.mvp.contract.MyOrderContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.MyOrderList;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.OrderCancel;
import com.cytadex.yx.mvp.model.entity.OriginalOrderReturnInfo;
import com.cytadex.yx.mvp.model.entity.SplitShipmentCodInfo;
import com.cytadex.yx.mvp.ui.activity.SplitShipmentActivity;
import com.cytadex.yx.mvp.ui.adapter.MyOrderAdapter;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyOrderPresenter extends BasePresenter<MyOrderContract.Model, MyOrderContract.View> {
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;
  /**
   * Created on the first requestOrderList call and reused by later calls, so the order status it
   * gets from the view is set only once.
   */
  private MyOrderAdapter mAdapter;
  /**
   * Next page to request, counting from 1. Pull-to-refresh resets it to 1, and each successful
   * response raises it by one, except when page 1 comes back empty. Example: a refresh loads page
   * 1 with 10 orders and page becomes 2, so the next load-more asks for page 2.
   */
  private int page = 1;
  /**
   * Used as the log tag in cancleOrder.
   */
  String TAG = getClass().getSimpleName();

  /**
   * Dagger injects every dependency; the presenter only stores them, and onDestroy clears them.
   */
  @Inject
  public MyOrderPresenter(MyOrderContract.Model model, MyOrderContract.View rootView,
      RxErrorHandler handler, Application application, ImageLoader imageLoader,
      AppManager appManager) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    this.mImageLoader = imageLoader;
    this.mAppManager = appManager;
  }

  /**
   * 请求订单列表
   *
   * @param pullToRefresh 刷新条件
   */
  public void requestOrderList(boolean pullToRefresh, HashMap<String, Object> hashMap) {
    // The adapter is built from the view's orderStatus(), attached to the view, and then given the
    // status from getOrderStatus().
    if (mAdapter == null) {
      mAdapter = new MyOrderAdapter(mRootView.orderStatus());
      mRootView.setAdapter(mAdapter);
      mAdapter.setOrderStatus(mRootView.getOrderStatus());
    }
    // The caller's map is changed in place. Only the presence of deliverySeparate matters, not its
    // value. If it is present, the fixed lists [2, 3] and [1, 4] are added. If it is absent, the
    // else branch removes both list keys, so lists put in by an earlier call on the same map are
    // not sent again.
    if (hashMap.containsKey("deliverySeparate")){
      ArrayList<Integer> orderState = new ArrayList<Integer>(
              Arrays.asList(2, 3));
      ArrayList<Integer> orderShipState = new ArrayList<Integer>(
              Arrays.asList(1,4));
      hashMap.put("orderStatusList", orderState);
      hashMap.put("shipStatusList", orderShipState);
    }else {
      if (hashMap.containsKey("orderStatusList")){
        hashMap.remove("orderStatusList");
      }
      if (hashMap.containsKey("shipStatusList")){
        hashMap.remove("shipStatusList");
      }

    }

    // The page must be reset before the request below reads it.
    if (pullToRefresh) {
      page = 1;
    }
    // The request uses the current page. The subscribeOn(mainThread) that comes after
    // doOnSubscribe makes the indicator callback run on the main thread, while the network call
    // itself runs on io.
    mModel.getMyOrderList(
        page, hashMap)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            if (pullToRefresh) {
              mRootView.showLoading();//显示下拉刷新的进度条
            } else {
              mRootView.startLoadMore();//显示上拉加载更多的进度条
            }
          }
        })
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(new Action() {
          @Override
          public void run() throws Exception {
            if (pullToRefresh) {
              mRootView.hideLoading();//隐藏下拉刷新的进度条
            } else {
              mRootView.endLoadMore();//隐藏上拉加载更多的进度条
            }
          }
        })
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new Observer<MyOrderList>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(MyOrderList goodsListBaseJson) {
            // Responses that are not successful are ignored without any view callback. Trace: page
            // 1 with 0 orders shows the empty view and page stays 1. Load-more on page 3 with 0
            // orders sets page to 4 and calls noMore. A refresh with data replaces the list
            // through setList, and load-more appends through addList.
            if (goodsListBaseJson.isSuccess()) {
              if (page == 1 && goodsListBaseJson.data.size() == 0) {
                  mRootView.setEmptyView();
              } else {
                page++;
                if (goodsListBaseJson.data.size() == 0) {
                  mRootView.noMore();
                  mAdapter.notifyDataSetChanged();
                } else {
                  if (pullToRefresh) {
                    mAdapter.setList(goodsListBaseJson.data);
                  } else {
                    mAdapter.addList(goodsListBaseJson.data);
                  }
                }
                mRootView.setDataView();
              }
            }

          }

          @Override
          public void onError(Throwable e) {
            //联网失败，显示失败页面
            mRootView.setErrorView();

          }

          @Override
          public void onComplete() {

          }
        });


  }

  /**
   * Confirms receipt for order sn. On success it toasts a confirmation and asks the view to
   * refresh. On failure it toasts the server's message, and a network error is logged and then
   * toasted.
   */
  public void affirmReceive(String sn) {
    mModel.affirmReceive(sn)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new Observer<BaseJson>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(BaseJson confirmReceiptBaseJson) {
            if (confirmReceiptBaseJson.isSuccess()){
              ToastUtils.show("确认收货成功");
              mRootView.refresh();
            }else {
              ToastUtils.show(confirmReceiptBaseJson.getMsg());
            }

          }

          @Override
          public void onError(Throwable e) {
            LogUtils.warnInfo(e.toString());
            ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void onDestroy() {
    // super.onDestroy runs first. The adapter's timers are cancelled before the adapter reference
    // is dropped.
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
    this.mAdapter.cancelAllTimers();
    this.mAdapter = null;
  }

  /**
   * 取消订单
   */

  public void cancleOrder (HashMap<String , Object> map){
    // This chain is not bound to the view lifecycle. The whole response is logged as JSON and its
    // data is read before the success check. The data reaches showCancelOrder only on success;
    // otherwise the server message is toasted.
    mModel.getOrderCancel(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseJson<OrderCancel>>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(BaseJson<OrderCancel> OrderCancel) {
                  LogUtil2.warnInfo(TAG,"showCancelOrder.."+JsonUtil.objectToJson(OrderCancel));
                OrderCancel orderCancel = OrderCancel.getData();
                if (OrderCancel.isSuccess()){
                  mRootView.showCancelOrder(orderCancel);
                }else{
                  ToastUtils.show(OrderCancel.getMsg());
                }

              }

              @Override
              public void onError(Throwable e) {
                  ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
              }

              @Override
              public void onComplete() {

              }
            });

  }
  /**
   * 申请发货信息
   */
  public void getSplitShipmentInfo(HashMap<String, Object> splitShipmentInput) {
    //获取拆单界面的信息
    mModel.getSplitShipmentCodInfo(splitShipmentInput)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindToLifecycle(mRootView))
            .subscribe(new Observer<SplitShipmentCodInfo>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(SplitShipmentCodInfo splitShipmentCOD) {
                // flag stays true only if every regular item has remainingSpecNum 0 and every gift
                // item has remainingNum 0; a null list is skipped. Example: one item with
                // remainingSpecNum 2 sets flag to false and breaks out of the loop, which opens
                // the split-shipment screen.
                if (splitShipmentCOD.isSuccess()){
                  //判断货品是否都申请发货
                  boolean flag = true;
                  // 先判断普通商品
                  if(splitShipmentCOD.data.orderItems != null){
                    for (SplitShipmentCodInfo.DataBean.OrderItemsBean orderItemsBean : splitShipmentCOD.data.orderItems) {
                      if (orderItemsBean.remainingSpecNum != 0){
                        flag = false;
                        break;
                      }
                    }
                  }
                  // 赠品
                  if(splitShipmentCOD.data.gitfItems != null){
                    for (SplitShipmentCodInfo.DataBean.GitfItemsBean gitfItemsBean : splitShipmentCOD.data.gitfItems) {
                      if(gitfItemsBean.remainingNum != 0){
                        flag = false;
                        break;
                      }
                    }
                  }
                  if (flag){
                    ToastUtils.show("您的所有商品的发货申请都已经通知卖方，请耐心等待卖家发货");
                  }else{
                    // The intent uses the current activity from AppManager as its context. orderSn
                    // is cast to String, so the input map must hold it as a String.
                    Intent intent = new Intent(mAppManager.getCurrentActivity(), SplitShipmentActivity.class);
                    intent.putExtra("affirmOrder",false);//申请发货
                    intent.putExtra("orderSn", (String) splitShipmentInput.get("orderSn"));//订单编号
                    intent.putExtra("title", "通知发货");
                    mAppManager.startActivity(intent);
                  }
                }else {
                  // A failed response tells the user that the shipment info could not be loaded.
                  ToastUtils.show("获取发货信息失败，请稍后再试");
                }
              }

              @Override
              public void onError(Throwable e) {
                ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
              }

              @Override
              public void onComplete() {

              }
            });
  }

  /**
   * 再来一单
   */

  public void againOrder(HashMap<String,Object> againHasMap){
    // This chain is not bound to the view lifecycle. On success the goods list opens for the
    // buyerId taken from the map, which must be stored as an Integer for the cast.
    mModel.againOrder(againHasMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseJson>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()){
                  mRootView.openGoodsListActivity((Integer) againHasMap.get("buyerId"));
                }else{
                  ToastUtils.show(baseJson.getMsg());
                }
              }

              @Override
              public void onError(Throwable e) {
                ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
              }

              @Override
              public void onComplete() {

              }
            });
  }

  /**
   * 原路退货
   */

  public void originalOrderReturn(HashMap<String,Object> originalOrderReturnMap){
    // The view shows loading when the request subscribes and hides it after the stream terminates.
    // On success the response data goes to originalOrderReturnSuccess.
    mModel.originalOrderReturn(originalOrderReturnMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .doAfterTerminate(() -> mRootView.hideLoading())
            .subscribe(new Observer<BaseJson<OriginalOrderReturnInfo>>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(BaseJson<OriginalOrderReturnInfo> baseJson) {
                if (baseJson.isSuccess()){
                  OriginalOrderReturnInfo data = baseJson.getData();
                  mRootView.originalOrderReturnSuccess(data);
                }else{
                  ToastUtils.show(baseJson.getMsg());
                }
              }

              @Override
              public void onError(Throwable e) {
                ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
              }

              @Override
              public void onComplete() {

              }
            });
  }

  /**
   * 获取支付结果
   */
  public void getPayResult(HashMap<String , Object> payInfoMap){
    // Uses the same loading show and hide pattern as originalOrderReturn. On success the payment
    // result data goes to getPayResultSuccess.
    mModel.getPayResult(payInfoMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .doAfterTerminate(() -> mRootView.hideLoading())
            .subscribe(new Observer<BaseJson<OnLineLargePayResultInfo>>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(BaseJson<OnLineLargePayResultInfo> baseJson) {
                if(baseJson.isSuccess()){
                  mRootView.getPayResultSuccess(baseJson.getData());
                }else {
                  ToastUtils.show(baseJson.getMsg());
                }
              }

              @Override
              public void onError(Throwable e) {
                // Any transport failure shows the generic network toast, and loading is still
                // hidden by doAfterTerminate.
                ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
              }

              @Override
              public void onComplete() {

              }
            });
  }
}
