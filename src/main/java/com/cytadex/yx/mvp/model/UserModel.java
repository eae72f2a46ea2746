/*
 * Pages through users with a cache in front of the network. getUsers builds the Retrofit request
 * for one page and passes it to RxCache through CommonCache, which either replays a stored page or
 * runs the request. The Reply is then unwrapped to the bare list.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.UserContract;
import com.cytadex.yx.mvp.model.api.cache.CommonCache;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    /**
     * Page size passed as the second argument of every UserService.getUsers call.
     */
    public static final int USERS_PER_PAGE = 10;
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 分页获取用户列表,每页的结果按 lastIdQueried 缓存,update 为 true 时丢弃缓存重新请求
     */
    @Override
    public Observable<List<User>> getUsers(int lastIdQueried, boolean update) {
        // Only built here. The network call runs only when the cache layer subscribes to it, which
        // it skips when it replays a stored page.
        Observable<List<User>> users = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUsers(lastIdQueried, USERS_PER_PAGE);
        // DynamicKey(lastIdQueried) gives each page its own cache slot, so the pages for id 0 and
        // id 10 are stored separately. EvictProvider(true) drops the stored page before it is
        // read.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUsers(users, new DynamicKey(lastIdQueried), new EvictProvider(update))
                .map(Reply::getData);
    }
}
