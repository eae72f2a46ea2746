/*
 * Declares empty View and Model interfaces that only inherit from IView and IModel.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BidsSearchContract {
    interface View extends IView {

    }
    interface Model extends IModel {
    }
}
