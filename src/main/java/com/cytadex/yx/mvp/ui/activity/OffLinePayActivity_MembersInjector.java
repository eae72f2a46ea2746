/*
 * Supplies OffLinePayActivity's presenter. injectMembers takes an instance from the Provider and
 * hands it to BaseActivity_MembersInjector, which stores it in the activity's mPresenter field.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.OffLinePayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffLinePayActivity_MembersInjector implements MembersInjector<OffLinePayActivity> {
  private final Provider<OffLinePayPresenter> mPresenterProvider;

  public OffLinePayActivity_MembersInjector(Provider<OffLinePayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OffLinePayActivity> create(
      Provider<OffLinePayPresenter> mPresenterProvider) {
    return new OffLinePayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OffLinePayActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
