/*
 * Supplies RedemptionActivity's presenter: it keeps a Provider of RedemptionPresenter, and each
 * injectMembers call takes one presenter from it and stores it into mPresenter through the base
 * activity's injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.RedemptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionActivity_MembersInjector implements MembersInjector<RedemptionActivity> {
    private final Provider<RedemptionPresenter> mPresenterProvider;

    public RedemptionActivity_MembersInjector(Provider<RedemptionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RedemptionActivity> create(Provider<RedemptionPresenter> mPresenterProvider) {
        return new RedemptionActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RedemptionActivity instance) {
        // get() runs once per injection; whether that yields a new presenter each time depends on
        // the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
