/*
 * Declares the contract for a two-pane client-area picker. The Model loads a ClientAreaList for a
 * parameter map. The View receives a left and a right DefaultAdapter, can be told to refresh, is
 * given a right-side position, and is told when a selection completes.
 */
package com.cytadex.yx.mvp.contract;

import android.content.Context;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientAreaList;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ClientAreaContract {

    interface View extends IView {
        void refreshList();

        Context getContext();

        void setAdapter(DefaultAdapter leftAdapter, DefaultAdapter rightAdapter);

        void setRightToSee(int position);

        void selectSuccess();
    }

    interface Model extends IModel {

        Observable<BaseJson<ClientAreaList>> getClientAreaList(HashMap<String, Object> term1);

    }
}
