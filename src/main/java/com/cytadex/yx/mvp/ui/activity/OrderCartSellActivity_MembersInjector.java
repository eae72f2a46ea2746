/*
 * Supplies OrderCartSellActivity with its presenter. create wraps a Provider, and injectMembers
 * takes one presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter,
 * which sets the activity's mPresenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.OrderCartSellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCartSellActivity_MembersInjector implements MembersInjector<OrderCartSellActivity>
{

    private final Provider<OrderCartSellPresenter> mPresenterProvider;

    public OrderCartSellActivity_MembersInjector(Provider<OrderCartSellPresenter> mPresenterProvider){
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderCartSellActivity> create(Provider<OrderCartSellPresenter> mPresenterProvider){
        return new OrderCartSellActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderCartSellActivity instance){
        // get() is called on every injection, so the provider decides whether the activity gets a
        // shared or a new presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
