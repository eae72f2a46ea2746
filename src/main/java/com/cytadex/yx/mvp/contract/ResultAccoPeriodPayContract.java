/*
 * Declares empty View and Model interfaces that add no members to IView and IModel.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 类描述：账期支付结果
 */
public interface ResultAccoPeriodPayContract {
    interface View extends IView {

    }
    interface Model extends IModel{

    }
}
