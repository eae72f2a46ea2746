/*
 * Declares a Model that posts a key-value map through getCacheInsert and updates a status by int
 * id through upDataStatus. The View receives each insert result together with an id and a list
 * size.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SignOn;

import io.reactivex.Observable;

import java.util.Map;

public interface BackLocationContract {
    interface View extends IView {
        void showCacheInsert(BaseJson<SignOn> signOn, int id, int listSize);
    }

    interface Model extends IModel {
        Observable<BaseJson<SignOn>> getCacheInsert(Map<String,Object> mapValue);
        Observable<BaseJson> upDataStatus(int id);
    }
}
