/*
 * Declares the View and Model for the agency open message form. The Model fetches the form info,
 * the bound relations and several lookup lists (store and client types, channel types, grades, K3
 * groups and clients, YYZZ data and addresses), each as an Observable. The View receives each
 * result through a matching callback. Only YYZZ, the level address lookup and the general network
 * case have error callbacks.
 */
package com.cytadex.yx.mvp.contract;

import cn.addapp.pickers.entity.ItemBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.AgencyOpenMessageInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BindNewRelationInfo;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ClassListInfo;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.ClientGroup;
import com.cytadex.yx.mvp.model.entity.ClientK3;
import com.cytadex.yx.mvp.model.entity.ClientTypeInfo;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.mvp.model.entity.YYZZMessage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface AgencyOpenMessageContract {
    interface View extends IView{
        void getAgencyOpenMessageInfoSuccess(AgencyOpenMessageInfo info);
        void getAgencyOpenMessageInfoFail(AgencyOpenMessageInfo info);
        void getBindNewRelationInfoSuccess(BindNewRelationInfo relationInfo);
        void getBindNewRelationInfoFail(BindNewRelationInfo relationInfo);
        /**
         * Takes the bare CTypeVoListBean list, while getClassClientInfo returns the whole
         * BaseJson<ClientTypeInfo>, so the caller must extract the list before calling this.
         */
        void getClassClientSucc(List<ClientTypeInfo.CTypeVoListBean> list);
        /**
         * Also takes a bare list, while getClassListInfo wraps it in BaseJson.
         */
        void getClassListInfoSucc(List<ClassListInfo> classList);
        void getChannetTypeSuccess(BaseJson<ArrayList<ChannelType>> channelType);

        void getYYZZMessageSuccess(BaseJson<YYZZMessage> yyzzMessage);
        void getYYZZMessageError();

        /**
         * Unlike the two callbacks above, these three take the full BaseJson wrapper exactly as
         * the Model returns it.
         */
        void getClinetGradeSucc(BaseJson<ArrayList<ClientGrade>> clientGrades);
        void getClientGroupSucc(BaseJson<ArrayList<ClientGroup>> clientGroup);
        void getClientK3Succ(BaseJson<ArrayList<ClientK3>> clientK3s);

        /**
         * The ArrayList<ItemBean> from the parameterless addressJson reaches this callback with
         * the same type.
         */
        void getAddressJsonSucc(ArrayList<ItemBean> listSimple);
        void getLevelFAddressInfoSucc(LevelFAddressInfo listSimple);
        void getLevelFAddressInfoError();
        void NetWorkError();
    }

    interface Model extends IModel{
        Observable<AgencyOpenMessageInfo> getAgencyOpenMessageInfo(HashMap<String,Object> map);
        Observable<BindNewRelationInfo> getBindNewRelationInfo(List<Integer> ids);
        //门店类型
        Observable<BaseJson<ClientTypeInfo>> getClassClientInfo(HashMap<String,Object> map);
        //客户类型
        Observable<BaseJson<List<ClassListInfo>>> getClassListInfo(HashMap<String,Object> map);
        //渠道类型
        Observable<BaseJson<ArrayList<ChannelType>>> getChannelType(HashMap<String,Object> map);
        //客户等级
        Observable<BaseJson<ArrayList<ClientGrade>>> getClinetGrade(HashMap<String,Object> map);
        //K3客户分组信息
        Observable<BaseJson<ArrayList<ClientGroup>>> getClientGroup(HashMap<String,Object> map);
        //K3客户信息
        Observable<BaseJson<ArrayList<ClientK3>>> getClientK3(HashMap<String,Object> map);
        //营业执照
        Observable<BaseJson<YYZZMessage>> getYYZZMessage(HashMap<String,Object> map);

        //获取省市区
        Observable<ArrayList<ItemBean>> addressJson();
        /**
         * Takes a parameter map, unlike addressJson, and has its own failure callback,
         * getLevelFAddressInfoError, on the View.
         */
        Observable<LevelFAddressInfo> getLevelFAddressInfo(HashMap<String,Object> map);
    }
}
