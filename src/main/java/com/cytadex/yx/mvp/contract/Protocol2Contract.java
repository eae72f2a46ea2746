/*
 * Declares empty View and Model interfaces that add no members to IView and IModel.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface Protocol2Contract {
    //注册协议2
    interface View extends IView {
    }
    interface Model extends IModel{
    }
}
