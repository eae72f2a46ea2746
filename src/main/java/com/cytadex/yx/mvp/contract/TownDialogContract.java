/*
 * Declares the town dialog pair: the Model loads a town list and saves a chosen town from
 * parameter maps, and the View shows the list, supplies a Context and has a goNo hook.
 */
package com.cytadex.yx.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.Town;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface TownDialogContract {
    interface View extends IView {
        /**
         * The View supplies its own Context through this method.
         */
        Context getMyContext();
        void showTownDialog(List<Town> town);
        void goNo();
    }
    interface Model extends IModel{
        /**
         * The list comes back as BaseJson<List<Town>>, and showTownDialog receives it unwrapped.
         */
        Observable<BaseJson<List<Town>>> getTown(HashMap<String, Object> map);
        Observable<BaseJson> setTown(HashMap<String, Object> map);
    }
}
