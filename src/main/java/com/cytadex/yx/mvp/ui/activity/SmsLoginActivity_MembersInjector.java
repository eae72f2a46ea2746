/*
 * Dagger member injector for SmsLoginActivity: built around a presenter provider, it sets the
 * activity's mPresenter through the base activity's injector and asks the provider for a presenter
 * on each injectMembers call, which setupActivityComponent triggers through inject.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.SmsLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsLoginActivity_MembersInjector implements MembersInjector<SmsLoginActivity> {
  private final Provider<SmsLoginPresenter> mPresenterProvider;

  public SmsLoginActivity_MembersInjector(Provider<SmsLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmsLoginActivity> create(
      Provider<SmsLoginPresenter> mPresenterProvider) {
    return new SmsLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmsLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
