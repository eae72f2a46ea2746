package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Merchant selection contract; neither View nor Model declares any method.
 */
public interface SelectMerchantContract {
    interface View extends IView {

    }
    interface Model extends IModel{

    }
}
