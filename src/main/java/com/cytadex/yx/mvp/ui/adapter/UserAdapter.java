/*
 * Binds a list of User entities to item_user rows, and wraps each row view in a UserItemHolder for
 * the framework's DefaultAdapter to fill.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.User;
import com.cytadex.yx.mvp.ui.holder.UserItemHolder;

import java.util.List;

/**
 * User list of UserActivity, one item_user row per user.
 */
public class UserAdapter extends DefaultAdapter<User> {

    public UserAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<User> getHolder(View v, int viewType) {
        return new UserItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_user;
    }
}
