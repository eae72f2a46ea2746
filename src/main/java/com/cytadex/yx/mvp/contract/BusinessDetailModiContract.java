/*
 * Declares a Model that loads an address list and level address info and submits the edited fields
 * as a HashMap through updateBusinessDetail. The View has a callback for each result and a
 * separate error callback for the level address lookup.
 */
package com.cytadex.yx.mvp.contract;

import cn.addapp.pickers.entity.ItemBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface BusinessDetailModiContract {
    interface View extends IView {
        void getAddressJsonSucc(ArrayList<ItemBean> listSimple);
        void getLevelFAddressInfoError();
        void getLevelFAddressInfoSucc(LevelFAddressInfo listSimple);
        /**
         * Receives a success flag and a message instead of the BaseJson returned by
         * updateBusinessDetail.
         */
        void showUpdateBusinessDetail(boolean isBool,String msg);
    }

    interface Model extends IModel {
        Observable<ArrayList<ItemBean>> addressJson();
        Observable<LevelFAddressInfo> getLevelFAddressInfo(HashMap<String,Object> map);
        Observable<BaseJson> updateBusinessDetail(HashMap<String,Object> hashMap);
    }
}
