/*
 * Declares the two-step SMS check used when changing a password. The Model requests a verification
 * code for a phone number, then checks an entered code against that same number. Each step has its
 * own success and fail callback on the View, and a separate callback reports network errors.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ChangePwdVcodeInfo;
import com.cytadex.yx.mvp.model.entity.VerifyCPVcodeInfo;

import io.reactivex.Observable;

public interface ChangePwdContract {
    interface View extends IView {
        void smsSendFail(BaseJson<ChangePwdVcodeInfo> changePwdVcodeInfoBaseJson);

        void smsSendSuccess(BaseJson<ChangePwdVcodeInfo> changePwdVcodeInfoBaseJson);

        void verifySuccess(BaseJson<VerifyCPVcodeInfo> verifyCPVcodeInfoBaseJson);

        void verifyFail(BaseJson<VerifyCPVcodeInfo> verifyCPVcodeInfoBaseJson);

        /**
         * Unlike the four callbacks above, this one carries no server response.
         */
        void NetWorkError();
    }

    interface Model extends IModel {
        Observable<BaseJson> getChangePwdVCode(String phoneNum);

        Observable<BaseJson> verifyCPVcode(String phoneNum, String vcode);
    }
}
