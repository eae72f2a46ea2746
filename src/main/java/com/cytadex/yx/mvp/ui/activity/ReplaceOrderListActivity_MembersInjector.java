/*
 * Gives ReplaceOrderListActivity its presenter: injectMembers takes a ReplaceOrderListPresenter
 * from the stored Provider and sets it into the activity's mPresenter through the base activity's
 * injector, and onResume and the other handlers then use it.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.ReplaceOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplaceOrderListActivity_MembersInjector implements MembersInjector<ReplaceOrderListActivity> {
    private final Provider<ReplaceOrderListPresenter> mPresenterProvider;

    public ReplaceOrderListActivity_MembersInjector(Provider<ReplaceOrderListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReplaceOrderListActivity> create(Provider<ReplaceOrderListPresenter> mPresenterProvider) {
        return new ReplaceOrderListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReplaceOrderListActivity instance) {
        // The provider is asked once per injectMembers call.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
