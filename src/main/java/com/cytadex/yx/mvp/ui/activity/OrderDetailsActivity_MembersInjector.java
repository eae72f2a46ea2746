/*
 * Supplies OrderDetailsActivity with its presenter. create wraps a Provider, and injectMembers
 * passes one OrderDetailsPresenter to BaseActivity_MembersInjector.injectMPresenter to set
 * mPresenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.OrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity>
{

    private final Provider<OrderDetailsPresenter> mPresenterProvider;

    public OrderDetailsActivity_MembersInjector(Provider<OrderDetailsPresenter> mPresenterProvider){
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderDetailsActivity> create(Provider<OrderDetailsPresenter> mPresenterProvider){
        return new OrderDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailsActivity instance){
        // A new get() is made on every injection, so the scope of the provider decides whether the
        // presenter is shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
