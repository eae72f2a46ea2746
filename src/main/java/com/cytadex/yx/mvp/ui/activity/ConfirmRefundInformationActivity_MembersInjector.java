/*
 * Supplies ConfirmRefundInformationActivity's presenter through Dagger: the Provider is kept from
 * construction, and injectMembers takes a presenter from it and writes it into mPresenter through
 * the base activity's injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.ConfirmRefundInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmRefundInformationActivity_MembersInjector implements MembersInjector<ConfirmRefundInformationActivity> {
  private final Provider<ConfirmRefundInformationPresenter> mPresenterProvider;

  public ConfirmRefundInformationActivity_MembersInjector(
      Provider<ConfirmRefundInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmRefundInformationActivity> create(
      Provider<ConfirmRefundInformationPresenter> mPresenterProvider) {
    return new ConfirmRefundInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmRefundInformationActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
