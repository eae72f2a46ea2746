/*
 * Declares empty View and Model interfaces that add no members to IView and IModel.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RedemptionContract {
    //兑换页面
    interface View extends IView {

    }
    interface Model extends IModel{

    }
}
