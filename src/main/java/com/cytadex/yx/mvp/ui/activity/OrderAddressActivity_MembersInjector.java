/*
 * Supplies an OrderAddressActivity with its presenter. It holds a Provider, and each injectMembers
 * call takes one presenter from it and hands it to the base activity's presenter setter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.OrderAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAddressActivity_MembersInjector implements MembersInjector<OrderAddressActivity> {
    private final Provider<OrderAddressPresenter> mPresenterProvider;

    public OrderAddressActivity_MembersInjector(Provider<OrderAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderAddressActivity> create(
            Provider<OrderAddressPresenter> mPresenterProvider) {
        return new OrderAddressActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderAddressActivity instance) {
        // get() is called at injection time rather than at construction, so the presenter is
        // obtained only when an activity is actually injected.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
