/*
 * An empty View and Model pair for the track-point map screen, adding nothing to IView or IModel.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 点迹地图
 *
 */
public interface DotMapContract {
    
    interface View extends IView {
        
    }
    
    interface Model extends IModel {
    
    }
}
