/*
 * Declares empty View and Model interfaces that add no members to IView and IModel.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 类描述：选择提交3
 */
public interface SubmitSelect3Contract {
    interface View extends IView {

    }
    interface Model extends IModel{

    }
}
