/*
 * Declares empty View and Model interfaces, so this pair adds nothing to IView and IModel.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 类描述：支付二维码分享
 */
public interface PaymentQrcodeShareContract {
    interface View extends IView {

    }
    interface Model extends IModel{

    }
}
