/*
 * Dagger members injector for MerchantInsertActivity: create wraps a presenter provider, and
 * injectMembers pulls a presenter from it and hands it to the base activity's presenter injection.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.MerchantInsertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantInsertActivity_MembersInjector implements MembersInjector<MerchantInsertActivity> {
    private final Provider<MerchantInsertPresenter> mPresenterProvider;

    public MerchantInsertActivity_MembersInjector(Provider<MerchantInsertPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MerchantInsertActivity> create(Provider<MerchantInsertPresenter> mPresenterProvider) {
        return new MerchantInsertActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MerchantInsertActivity instance) {
        // A new get() runs on every injection, so each injected activity receives whatever
        // instance the provider's scope yields.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
