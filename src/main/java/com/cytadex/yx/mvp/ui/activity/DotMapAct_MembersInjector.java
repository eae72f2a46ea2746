/*
 * Supplies DotMapAct with its presenter during Dagger injection. create wraps a presenter
 * Provider, and injectMembers writes one presenter from it into the mPresenter field that
 * DotMapAct inherits from BaseActivity.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.DotMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class DotMapAct_MembersInjector implements MembersInjector<DotMapAct> {
  private final Provider<DotMapPresenter> mPresenterProvider;

  public DotMapAct_MembersInjector(Provider<DotMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DotMapAct> create(Provider<DotMapPresenter> mPresenterProvider) {
    return new DotMapAct_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DotMapAct instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
