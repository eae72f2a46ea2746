/*
 * Dagger members injector for ManageLocationAct: it holds a presenter provider and, on each
 * injectMembers call, takes one presenter from it and stores it through the base activity's
 * presenter setter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.ManageLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageLocationAct_MembersInjector implements MembersInjector<ManageLocationAct> {
    private final Provider<ManageLocationPresenter> mPresenterProvider;

    public ManageLocationAct_MembersInjector(Provider<ManageLocationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ManageLocationAct> create(Provider<ManageLocationPresenter> mPresenterProvider) {
        return new ManageLocationAct_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ManageLocationAct instance) {
        // get() is called once per injection, so whether instances are shared depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
