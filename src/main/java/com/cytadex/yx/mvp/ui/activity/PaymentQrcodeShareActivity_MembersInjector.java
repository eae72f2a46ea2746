/*
 * Dagger uses this class to inject the presenter into PaymentQrcodeShareActivity. create wraps a
 * presenter Provider, and injectMembers takes a presenter from that provider and passes it to
 * BaseActivity's injector to set the base-class presenter field.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.PaymentQrcodeSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentQrcodeShareActivity_MembersInjector implements MembersInjector<PaymentQrcodeShareActivity> {

    private final Provider<PaymentQrcodeSharePresenter> mPresenterProvider;

    public PaymentQrcodeShareActivity_MembersInjector(Provider<PaymentQrcodeSharePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PaymentQrcodeShareActivity> create(
            Provider<PaymentQrcodeSharePresenter> mPresenterProvider) {
        return new PaymentQrcodeShareActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PaymentQrcodeShareActivity instance) {
        // The provider is queried on every injection, so whether activities share one presenter
        // depends on its scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
