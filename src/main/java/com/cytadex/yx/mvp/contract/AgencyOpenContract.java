/*
 * Declares the View and Model for the agency open flow. The Model exposes four requests, each
 * returning an Observable. The View has success and failure callbacks for the VCode info, VCode
 * varify info and bind new relation results, plus changeSuccess, which takes a code and a message.
 * Each request takes a HashMap<String,Object> of parameters, except getBindNewRelationInfo, which
 * takes a list of integer ids.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.AgencyOpenVCodeInfo;
import com.cytadex.yx.mvp.model.entity.AgencyOpenVCodeVarifyInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BindNewRelationInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface AgencyOpenContract {
    interface View extends IView{
        void getAgencyOpenVCodeInfoSuccess(BaseJson<AgencyOpenVCodeInfo> agencyOpenVCodeInfo);
        void getAgencyOpenVCodeInfoFail(BaseJson<AgencyOpenVCodeInfo> agencyOpenVCodeInfo);
        void getAgencyOpenVCodeVarifyInfoSuccess(AgencyOpenVCodeVarifyInfo agencyOpenVCodeVarifyInfo);
        void getAgencyOpenVCodeVarifyInfoFail(AgencyOpenVCodeVarifyInfo agencyOpenVCodeVarifyInfo);
        void getBindNewRelationInfoSuccess(BindNewRelationInfo bindNewRelationInfo);
        void getBindNewRelationInfoFail(BindNewRelationInfo bindNewRelationInfo);
        void changeSuccess(int code,String msg);
        /**
         * Both netWorkError and NetWorkError are declared, so every implementing View must supply
         * both methods.
         */
        void netWorkError();
        void NetWorkError();
    }

    interface Model extends IModel{
        Observable<BaseJson<AgencyOpenVCodeInfo>> getAgencyOpenVCodeInfo(HashMap<String,Object> map);
        Observable<AgencyOpenVCodeVarifyInfo> getAgencyOpenVCodeVarifyInfo(HashMap<String,Object> map);
        Observable<BindNewRelationInfo> getBindNewRelationInfo(List<Integer> ids);
        Observable<BaseJson> changeToHotel(HashMap<String,Object> map);
    }
}
