/*
 * Declares the contract for the main screen's sign-in check. The Model fetches a SignMap for a
 * date given as a string, and showIsSign receives the whole BaseJson response.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SignMap;

import io.reactivex.Observable;

public interface MainContract {
    
    interface View extends IView {

        void showIsSign(BaseJson<SignMap> arrayListBaseJson);
    }
    
    interface Model extends IModel {

        /**
         * The date is passed as a string, so it must be formatted before the call.
         */
        Observable<BaseJson<SignMap>> getIsSign(String date);
    }
}
