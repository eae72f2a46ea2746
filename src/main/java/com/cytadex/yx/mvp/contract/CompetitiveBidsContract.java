/*
 * An empty View and Model pair for the competitive-product feedback screen, adding nothing to
 * IView or IModel.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 竞品反馈列表
 *
 */
public interface CompetitiveBidsContract {

    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
