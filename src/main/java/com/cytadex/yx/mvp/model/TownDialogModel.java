/*
 * Makes the town dialog's network calls. Each method converts a key/value map into a request body
 * with ToRequestBodyUtil and sends it through the UserService Retrofit service taken from the
 * repository manager. getTown replies with a BaseJson holding a list of Town, while setTown
 * replies with a bare BaseJson. Gson and the Application are injected into fields after the
 * constructor returns and are cleared in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.TownDialogContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.Town;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class TownDialogModel extends BaseModel implements TownDialogContract.Model {
    /**
     * Package-visible so TownDialogModel_MembersInjector can assign it; it stays null while the
     * constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TownDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The caller's map is passed through unchanged, so the caller decides which keys the request
     * body holds.
     */
    @Override
    public Observable<BaseJson<List<Town>>> getTown(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getTown(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson> setTown(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).setTown(ToRequestBodyUtil.toRequestBody(map));
    }

    /**
     * Base teardown runs first, then the two injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
