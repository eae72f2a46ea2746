/*
 * Declares the contract for the channel-cooperation report screen. The View declares only a
 * network-error callback, and the Model adds nothing to IModel.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 渠道合作报备
 *
 */
public interface EventReportContract {

    interface View extends IView {
        void NetWorkError();
    }

    interface Model extends IModel {
    }
}
