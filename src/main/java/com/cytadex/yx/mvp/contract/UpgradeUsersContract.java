/*
 * Contract for upgrading a user account. The model sends parameter maps for the upgrade itself and
 * for the lookup lists the form needs: client types and groups, K3 clients, dealer lists,
 * business-licence messages and addresses. The view has success, fail and error callbacks to
 * match. Some model methods keep the BaseJson wrapper in their result, and some view callbacks
 * take only the inner data. A presenter between the two must therefore unwrap or forward each
 * result according to the signatures on each side.
 */
package com.cytadex.yx.mvp.contract;

import cn.addapp.pickers.entity.ItemBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BusinessDetails;
import com.cytadex.yx.mvp.model.entity.ClassListInfo;
import com.cytadex.yx.mvp.model.entity.ClientGroup;
import com.cytadex.yx.mvp.model.entity.ClientK3;
import com.cytadex.yx.mvp.model.entity.ClientTypeInfo;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.mvp.model.entity.UpgradeUserInfo;
import com.cytadex.yx.mvp.model.entity.YYZZMessage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface UpgradeUsersContract {
    interface View extends IView {
        void netWorkError();

        void upgradeUserError();

        /**
         * Fail and success both receive the whole BaseJson, so the view can read the server's
         * status and message in either case.
         */
        void upgradeUserFail(BaseJson<UpgradeUserInfo> upgradeUserInfoBaseJson);

        void upgradeUserSuccess(BaseJson<UpgradeUserInfo> upgradeUserInfoBaseJson);

        /**
         * This takes only the cTypeVoList taken out of ClientTypeInfo, while getClassClientInfo
         * emits BaseJson<ClientTypeInfo>, so the caller has to unwrap two levels.
         */
        void getClassClientSucc(List<ClientTypeInfo.CTypeVoListBean> cTypeVoList);

        void getYYZZMessageSuccess(BaseJson<YYZZMessage> yyzzMessageBaseJson);

        void getYYZZMessageError();

        void getLevelFAddressInfoSucc(LevelFAddressInfo levelFAddressInfo);

        void getLevelFAddressInfoError();

        void getAddressJsonSucc(ArrayList<ItemBean> response);

        void getClientK3Succ(BaseJson<ArrayList<ClientK3>> response);

        void getReRegisterInfoFail(BaseJson<BusinessDetails> response);

        void getReRegisterInfoSuccess(BaseJson<BusinessDetails> response);

        /**
         * This takes the bare list, while getDealerListInfo emits it wrapped in BaseJson.
         */
        void getDealerListInfoSucc(List<ClassListInfo> response);

        void getClientGroupSucc(BaseJson<ArrayList<ClientGroup>> response);
    }

    interface Model extends IModel {
        Observable<BaseJson<UpgradeUserInfo>> getUpgradeUserInfo(HashMap<String, Object> map);
        Observable<LevelFAddressInfo> getLevelFAddressInfo(HashMap<String, Object> map);
        Observable<ArrayList<ItemBean>> addressJson();
        /**
         * This is the only model call keyed by a plain mobile string. addressJson takes no
         * argument, and every other call takes a HashMap of request fields.
         */
        Observable<BaseJson<BusinessDetails>> getReRegisterInfo(String mobile);
        Observable<BaseJson<ClientTypeInfo>> getClassClientInfo(HashMap<String, Object> map);
        Observable<BaseJson<ArrayList<ClientK3>>> getClientK3(HashMap<String, Object> map);
        Observable<BaseJson<YYZZMessage>> getYYZZMessage(HashMap<String, Object> hashMap);
        Observable<BaseJson<List<ClassListInfo>>> getDealerListInfo(HashMap<String, Object> map);
        Observable<BaseJson<ArrayList<ClientGroup>>> getClientGroup(HashMap<String, Object> map);
    }
}
