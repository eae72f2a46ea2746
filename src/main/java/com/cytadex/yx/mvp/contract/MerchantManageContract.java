/*
 * Declares empty View and Model interfaces that add nothing beyond the MVPArms IView and IModel
 * base types.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MerchantManageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {

    }
}
