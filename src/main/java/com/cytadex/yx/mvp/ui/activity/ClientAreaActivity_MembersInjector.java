/*
 * Dagger members injector that gives a ClientAreaActivity its presenter. The stored provider is
 * asked for a presenter on each injectMembers call, and the result is set through the base
 * activity's injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.ClientAreaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientAreaActivity_MembersInjector implements MembersInjector<ClientAreaActivity> {
  private final Provider<ClientAreaPresenter> mPresenterProvider;

  public ClientAreaActivity_MembersInjector(Provider<ClientAreaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClientAreaActivity> create(
      Provider<ClientAreaPresenter> mPresenterProvider) {
    return new ClientAreaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClientAreaActivity instance) {
    // The presenter lands in the mPresenter field inherited from BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
