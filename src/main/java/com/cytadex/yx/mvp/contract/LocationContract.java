/*
 * An empty View and Model pair for the positioning screen, adding nothing to IView or IModel.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 定位
 *
 */
public interface LocationContract {
    
    interface View extends IView {
        
    }
    
    interface Model extends IModel {
    
    }
}
