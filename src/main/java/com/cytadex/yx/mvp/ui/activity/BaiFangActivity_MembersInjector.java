/*
 * Gives BaiFangActivity its presenter for Dagger. injectMembers takes a BaiFangPresenter from the
 * provider and hands it to BaseActivity_MembersInjector.injectMPresenter; create wraps a provider
 * in a new injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.BaiFangPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaiFangActivity_MembersInjector implements MembersInjector<BaiFangActivity> {
  private final Provider<BaiFangPresenter> mPresenterProvider;

  public BaiFangActivity_MembersInjector(Provider<BaiFangPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaiFangActivity> create(
      Provider<BaiFangPresenter> mPresenterProvider) {
    return new BaiFangActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaiFangActivity instance) {
    // provider.get() runs on every injection, so whether activities share a presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
