/*
 * Declares a Model that loads business details by a string id and fetches config info, channel
 * types and client grades with parameter maps, all as Observables of BaseJson. The View has one
 * callback per result, and setDate receives the details.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BusinessDetails;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.ConfigInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface BusinessDetailsContract {
    interface View extends IView {
        /**
         * Receives the BaseJson wrapper unchanged, matching the result type of getBusinessDetails.
         */
        void setDate(BaseJson<BusinessDetails> businessDetails);
        void getConfigSucc(BaseJson<ConfigInfo> info);
        void getChannetTypeSuccess(BaseJson<ArrayList<ChannelType>> channelType);
        void getClinetGradeSucc(BaseJson<ArrayList<ClientGrade>> clientGrades);
    }

    interface Model extends IModel {
        Observable<BaseJson<BusinessDetails>> getBusinessDetails(String id);
        Observable<BaseJson<ConfigInfo>> getConfigInfo(HashMap<String,Object> map);
        Observable<BaseJson<ArrayList<ChannelType>>> getChannelType(HashMap<String,Object> map);
        Observable<BaseJson<ArrayList<ClientGrade>>> getClinetGrade(HashMap<String,Object> map);
    }
}
