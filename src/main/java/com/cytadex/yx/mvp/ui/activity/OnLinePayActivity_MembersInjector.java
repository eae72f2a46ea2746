/*
 * Supplies OnLinePayActivity with its presenter. injectMembers asks the provider for a presenter
 * on each call and stores it in the base activity's mPresenter field through the base injector.
 * create is a static factory that gives the same result as the constructor.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.OnLinePayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLinePayActivity_MembersInjector implements MembersInjector<OnLinePayActivity> {
  private final Provider<OnLinePayPresenter> mPresenterProvider;

  public OnLinePayActivity_MembersInjector(Provider<OnLinePayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnLinePayActivity> create(
      Provider<OnLinePayPresenter> mPresenterProvider) {
    return new OnLinePayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnLinePayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
