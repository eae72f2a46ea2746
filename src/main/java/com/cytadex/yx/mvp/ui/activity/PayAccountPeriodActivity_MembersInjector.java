/*
 * Gives PayAccountPeriodActivity its presenter. injectMembers takes a value from the presenter
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's presenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.PayAccountPeriodPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayAccountPeriodActivity_MembersInjector implements MembersInjector<PayAccountPeriodActivity> {
  private final Provider<PayAccountPeriodPresenter> mPresenterProvider;

  public PayAccountPeriodActivity_MembersInjector(
      Provider<PayAccountPeriodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayAccountPeriodActivity> create(
      Provider<PayAccountPeriodPresenter> mPresenterProvider) {
    return new PayAccountPeriodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayAccountPeriodActivity instance) {
    // Calls provider.get() once per injection; whether this yields a new presenter or a shared one
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
