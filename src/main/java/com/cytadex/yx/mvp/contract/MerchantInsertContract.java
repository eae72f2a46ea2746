/*
 * Declares the View and Model halves of an MVP contract for a merchant-insert screen, built on the
 * MVPArms IView and IModel base interfaces. Each Model method returns an RxJava Observable for one
 * request, and most of them take a HashMap of request parameters. The View methods receive the
 * matching results, mostly through paired success and failure callbacks, plus two network-error
 * callbacks. Nothing here holds state or fixes a call order.
 */
package com.cytadex.yx.mvp.contract;

import cn.addapp.pickers.entity.ItemBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.AgencyOpenVCodeInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BindNewRelationInfo;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.ConfigInfo;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.mvp.model.entity.MerchantInsertInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MerchantInsertContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getAddressJsonSucc(ArrayList<ItemBean> one);

        void getClinetGradeSucc(BaseJson<ArrayList<ClientGrade>> clientGrades);

        void getConfigSucc(BaseJson<ConfigInfo> data);
        //获得绑定信息失败状态信息
        void getBindNewRelationInfoFail(BindNewRelationInfo data);
        //获得绑定信息成功状态信息
        void getBindNewRelationInfoSuccess(BindNewRelationInfo data);

        /**
         * The success and failure callbacks both receive the full MerchantInsertInfo response, so
         * a failure can still expose the response's fields.
         */
        void getMerchantInsertInfoSuccess(MerchantInsertInfo bindNewRelationInfo);

        void getMerchantInsertInfoFail(MerchantInsertInfo bindNewRelationInfo);
        //获取一级区域信息，添加普通商家地址获取市
        void getLevelFAddressInfoSucc(LevelFAddressInfo clientInfo);
        //获取一级区域信息，添加普通商家地址获取市
        void getLevelFAddressInfoError();

        void getAgencyOpenVCodeInfoFail(BaseJson<AgencyOpenVCodeInfo> data);

        void getAgencyOpenVCodeInfoSuccess(BaseJson<AgencyOpenVCodeInfo> data);

        void getChannetTypeSuccess(BaseJson<ArrayList<ChannelType>> arrayListBaseJson);

        /**
         * These two network-error callbacks have names that differ only in the case of the first
         * letter. They are separate abstract methods, so every View implementation must define
         * both.
         */
        void NetWorkError();

        void netWorkError();
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        /**
         * This is the only Model method keyed by a plain phone string instead of a parameter map.
         */
        Observable<BaseJson<AgencyOpenVCodeInfo>> getAgencyOpenVCodeInfo(String phone);

        Observable<ArrayList<ItemBean>> addressJson();

        Observable<BaseJson<ArrayList<ClientGrade>>> getClinetGrade(HashMap<String, Object> parm);

        Observable<BaseJson<ConfigInfo>> getConfigInfo(HashMap<String, Object> params);

        Observable<BindNewRelationInfo> getBindNewRelationInfo(HashMap<String, Object> parm);

        Observable<LevelFAddressInfo> getLevelFAddressInfo(HashMap<String, Object> parm);

        Observable<MerchantInsertInfo> getMerchantInsertInfo(HashMap<String, Object> parm);

        Observable<BaseJson<ArrayList<ChannelType>>> getChannelType(HashMap<String, Object> params);
    }
}
