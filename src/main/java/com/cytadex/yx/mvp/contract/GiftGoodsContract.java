/*
 * An empty View and Model pair for the gift-goods screen, adding nothing to IView or IModel.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface GiftGoodsContract {
    interface View extends IView {
        
    }
    
    interface Model extends IModel {
    
    }
}
