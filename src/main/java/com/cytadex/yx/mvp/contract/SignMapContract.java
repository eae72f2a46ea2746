/*
 * Declares the View and Model halves of the sign-in map screen. The Model checks sign status by
 * token and sends sign-on and sign-off requests as parameter maps. The View shows each BaseJson
 * result as it arrives.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SignMap;
import com.cytadex.yx.mvp.model.entity.SignOn;
import com.cytadex.yx.mvp.model.entity.SignOut;

import io.reactivex.Observable;

import java.util.Map;

public interface SignMapContract {
    interface View extends IView {
        void showIsSign(BaseJson<SignMap> signMap);
        void showSignOn(BaseJson<SignOn> sign);
        void showSignOut(BaseJson<SignOut> sign);
    }
    interface Model extends IModel{
        /**
         * The only call here that takes a bare token string; sign-on and sign-off instead take a
         * map.
         */
        Observable<BaseJson<SignMap>> getIsSign(String token);
        Observable<BaseJson<SignOn>> getSignOn(Map<String, Object> map);
        Observable<BaseJson<SignOut>> getSignOut(Map<String, Object> map);
    }
}
