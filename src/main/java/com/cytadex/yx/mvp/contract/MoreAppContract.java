/*
 * Contract for a function-list screen. The Model fetches the user's own and the recommended
 * function lists as HomeFunctionInfo. It also submits a custom list as one string, which is
 * answered with a BaseJson of LogIn.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;
import com.cytadex.yx.mvp.model.entity.LogIn;

import io.reactivex.Observable;

public interface MoreAppContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Each fetch has a pair of success and failure callbacks, and both callbacks in a pair
         * receive the same response type.
         */
        void getMyFunctionInfoSuccess(HomeFunctionInfo myFunctionInfo);
        void getMyFunctionInfoFail(HomeFunctionInfo myFunctionInfo);
        void getRecommendFunctionInfoSuccess(HomeFunctionInfo myFunctionInfo);
        void getRecommendFunctionInfoFail(HomeFunctionInfo myFunctionInfo);

        void getCustomFunctionInfoSuccess(BaseJson<LogIn> myFunctionInfo);
        void getCustomFunctionInfoFail(BaseJson<LogIn> myFunctionInfo);

        /**
         * There are two separate network-error callbacks, and the second one is named for the
         * custom-list request.
         */
        void NetWordError();

        void customNetWordError();
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<HomeFunctionInfo> getMyFunctionInfo();

        Observable<HomeFunctionInfo> getRecommendFunctionInfo();

        Observable<BaseJson<LogIn>> getCustomFunctionInfo(String list);
    }
}
