/*
 * Declares a Model that fetches the business list and client grades, and a View that shows each.
 * The list comes back as a plain MerchantListInfo, while the grades stay wrapped in BaseJson.
 * getClinetGrade accepts any Map, but getBusinessList requires a HashMap.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.MerchantListInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public interface BusinessManageContract {
    interface View extends IView {
        void showBusinessList(MerchantListInfo merchantListinfo);
        void showClinetGrade(BaseJson<ArrayList<ClientGrade>> clientGrades);
    }

    interface Model extends IModel {
        Observable<MerchantListInfo> getBusinessList(HashMap<String,Object> map);
        Observable<BaseJson<ArrayList<ClientGrade>>> getClinetGrade(Map<String,Object> map);
    }
}
