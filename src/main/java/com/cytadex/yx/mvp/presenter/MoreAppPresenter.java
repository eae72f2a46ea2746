/*
 * Fetches the user's function list and a recommended function list, and sends a custom selection
 * of function ids, passing each result to the matching view callback. getFunctionInfo starts two
 * independent model requests, each run on an IO thread with its result delivered on the main
 * thread. The view may therefore get the two results in either order and may receive NetWordError
 * twice. Before the view sees either list, the first entry whose resourceId is 200074 is removed.
 * getCustomFunctionInfo sends the chosen ids as JSON text. onDestroy drops the injected helpers.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.MoreAppContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;
import com.cytadex.yx.mvp.model.entity.LogIn;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class MoreAppPresenter extends BasePresenter<MoreAppContract.Model, MoreAppContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MoreAppPresenter(MoreAppContract.Model model, MoreAppContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Takes no arguments. The two subscriptions share no state, so a failure of one does not stop
     * the other.
     */
    public void getFunctionInfo() {
        mModel.getMyFunctionInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<HomeFunctionInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeFunctionInfo homeFunctionInfo) {
                        // A reply counts only when code equals "000000". A null code fails this
                        // check instead of throwing, because the literal is the receiver of
                        // equals.
                        if ("000000".equals(homeFunctionInfo.code)) {
                            // Unlike the recommended list below, this list must also be non-null
                            // and non-empty to count as a success. An empty list with code
                            // "000000" goes to getMyFunctionInfoFail.
                            if (homeFunctionInfo.data != null && homeFunctionInfo.data.size() > 0) {
                                // 移除资源ID为200074的功能项
                                for (int i = 0; i < homeFunctionInfo.data.size(); i++) {
                                    // Example: resourceIds [100, 200074, 300] become [100, 300].
                                    // The break stops the loop at the first match, so removing an
                                    // item never shifts an unchecked entry past the index, and a
                                    // second 200074 would remain in the list.
                                    if (homeFunctionInfo.data.get(i).resourceId == 200074) {
                                        homeFunctionInfo.data.remove(i);
                                        break;
                                    }
                                }
                                mRootView.getMyFunctionInfoSuccess(homeFunctionInfo);
                            } else {
                                mRootView.getMyFunctionInfoFail(homeFunctionInfo);
                            }
                        } else {
                            mRootView.getMyFunctionInfoFail(homeFunctionInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.NetWordError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        mModel.getRecommendFunctionInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<HomeFunctionInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeFunctionInfo homeFunctionInfo) {
                        if ("000000".equals(homeFunctionInfo.code)) {
                            // The null check is in the loop condition, so a null or empty list
                            // skips filtering and still reaches getRecommendFunctionInfoSuccess.
                            for (int i = 0; homeFunctionInfo.data != null && i < homeFunctionInfo.data.size(); i++) {
                                if (homeFunctionInfo.data.get(i).resourceId == 200074) {
                                    homeFunctionInfo.data.remove(i);
                                    break;
                                }
                            }
                            mRootView.getRecommendFunctionInfoSuccess(homeFunctionInfo);
                        } else {
                            mRootView.getRecommendFunctionInfoFail(homeFunctionInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.NetWordError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * resourceIds must not be null, since the for-each loop would throw; an empty list is sent as
     * an empty array.
     */
    public void getCustomFunctionInfo(ArrayList<Integer> resourceIds) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (Integer id : resourceIds) {
            jsonArray.put(id);
        }
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("resourceIds", jsonArray);
            // The inner object is stored as a string, so the request body contains escaped JSON:
            // ids [3, 7] give {"body":"{\"resourceIds\":[3,7]}"}.
            jsonObject.put("body", jsonObject2.toString());
            // The subscription is inside the try block, but only JSONException is caught. Failures
            // of the request itself arrive in onError as customNetWordError.
            mModel.getCustomFunctionInfo(jsonObject.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new Observer<BaseJson<LogIn>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseJson<LogIn> logInBaseJson) {
                            if (logInBaseJson.isSuccess()) {
                                mRootView.getCustomFunctionInfoSuccess(logInBaseJson);
                            } else {
                                mRootView.getCustomFunctionInfoFail(logInBaseJson);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mRootView.customNetWordError();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            // If building the JSON throws, nothing is sent and the view receives no callback.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
