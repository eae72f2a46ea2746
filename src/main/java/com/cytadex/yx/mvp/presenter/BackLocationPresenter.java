/*
 * Presenter for background location reporting. getCacheInsert uploads a batch of cached
 * coordinates and upDataStatus reports a status code. Both run on the io scheduler and are
 * observed on the main thread. Neither call goes through RxUtils.bindToLifecycle, and both error
 * handlers are empty, so only a received response reaches the view or the log.
 */
package com.cytadex.yx.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.BackLocationContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SignOn;
import com.cytadex.yx.utils.JsonUtil;
import com.dalvenor.lazy.logger.LazyLogger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BackLocationPresenter extends BasePresenter<BackLocationContract.Model, BackLocationContract.View> {
    String TAG = this.getClass().getSimpleName();
    private RxErrorHandler mErrorHandler;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BackLocationPresenter(BackLocationContract.Model model, BackLocationContract.View rootView, RxErrorHandler handler
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 上传缓存中保存的经纬度
     * @param paramMap
     */
    public void getCacheInsert(Map<String, Object> paramMap, int startId, int count) {
        // Only paramMap is sent. The observer keeps startId and count and passes them back
        // unchanged with the reply to showCacheInsert.
        mModel.getCacheInsert(paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<SignOn>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<SignOn> respone) {
                        // The whole response is logged as JSON and passed to the view with no
                        // success check, so the view has to decide whether the upload worked.
                        LazyLogger.d("上传经纬度的回调" + JsonUtil.objectToJson(respone));
                        mRootView.showCacheInsert(respone, startId, count);
                    }

                    // A failed upload calls nothing on the view, so showCacheInsert never runs for
                    // that batch.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 上传状态，并根据状态打印日志
     * @param status
     */
    public void upDataStatus(int status) {
        // The status is sent first, and the log line is chosen only after the reply arrives: 2
        // means missing location permission, 3 logged out, 4 app closed. Any other value logs
        // nothing.
        mModel.upDataStatus(status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson logOutInfoBaseJson) {
                        if(status==2){       //缺少定位权限
                            LazyLogger.w("缺少定位权限状态告诉了后台了");
                        }else if (status == 3) {
                            LazyLogger.w("已退出登录");
                        }else if (status == 4) {
                            LazyLogger.w("已关闭应用");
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
        // This presenter has no Application field, so only the three injected references are
        // cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
    }
}
