/*
 * Supplies RechargeRemittanceActivity with its presenter. injectMembers takes a presenter from the
 * provider given at construction and sets it through the base activity's injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.RechargeRemittancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeRemittanceActivity_MembersInjector implements MembersInjector<RechargeRemittanceActivity> {
  private final Provider<RechargeRemittancePresenter> mPresenterProvider;

  public RechargeRemittanceActivity_MembersInjector(
      Provider<RechargeRemittancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeRemittanceActivity> create(
      Provider<RechargeRemittancePresenter> mPresenterProvider) {
    return new RechargeRemittanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeRemittanceActivity instance) {
    // Calls get() on every injection. Whether that returns a new presenter depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
