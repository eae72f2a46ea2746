/*
 * Contract for a paged User list. The model's getUsers takes the last queried id and an update
 * flag and emits a list of User. The view supplies RxPermissions, hooks that start and end
 * load-more, and a setter for the list adapter.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.User;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {
    interface Model extends IModel {
        Observable<List<User>> getUsers(int lastIdQueried, boolean update);
    }

    interface View extends IView {
        RxPermissions getRxPermissions();

        void startLoadMore();

        void endLoadMore();

        void setAdapter(DefaultAdapter adapter);
    }
}
