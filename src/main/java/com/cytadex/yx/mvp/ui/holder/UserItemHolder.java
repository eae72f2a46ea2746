/*
 * Fills one list row with a User's login name, taken from getLogin and shown in tv_item_user_name.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.User;

/**
 * Shows one user's login name.
 */
public class UserItemHolder extends BaseHolder<User> {
    @BindView(R.id.tv_item_user_name)
    TextView tvItemUserName;

    public UserItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(User data, int position) {
        // data must not be null here, because getLogin is called on it directly.
        tvItemUserName.setText(data.getLogin());
    }
}
