/*
 * Declares the contract for a filter dialog. The Model supplies administrative regions and client
 * grades through parameter-map requests, plus a list of picker ItemBeans for addresses that takes
 * no arguments. The View sets up a picker from the region list, receives the address items and
 * refreshes its selection.
 */
package com.cytadex.yx.mvp.contract;

import android.content.Context;

import cn.addapp.pickers.entity.ItemBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.AdministrativeRegionInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientGrade;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface FiltrateDialogContract {
    
    interface View extends IView {

        void refershSelect();

        /**
         * Takes the list unwrapped from the BaseJson that getAdministrativeRegion returns.
         */
        void initPicker(ArrayList<AdministrativeRegionInfo> administrativeRegionInfos);

        void getAddressJsonSucc(ArrayList<ItemBean> jsonBean);

        Context getContext();
    }
    
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<AdministrativeRegionInfo>>> getAdministrativeRegion(HashMap<String, Object> term1);

        /**
         * Unlike the other two requests, this one takes no parameters and is not wrapped in
         * BaseJson, so it feeds getAddressJsonSucc directly.
         */
        Observable<ArrayList<ItemBean>> addressJson();

        Observable<BaseJson<ArrayList<ClientGrade>>> getClinetGrade(HashMap<String, Object> term1);
    }
}
