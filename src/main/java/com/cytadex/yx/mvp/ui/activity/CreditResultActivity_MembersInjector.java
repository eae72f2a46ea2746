/*
 * Supplies CreditResultActivity's presenter through Dagger: the Provider is kept from
 * construction, and injectMembers takes a presenter from it and writes it into mPresenter through
 * the base activity's injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.CreditResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditResultActivity_MembersInjector implements MembersInjector<CreditResultActivity> {
  private final Provider<CreditResultPresenter> mPresenterProvider;

  public CreditResultActivity_MembersInjector(
      Provider<CreditResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditResultActivity> create(
      Provider<CreditResultPresenter> mPresenterProvider) {
    return new CreditResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditResultActivity instance) {
    // Each call asks the provider again, so sharing depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
