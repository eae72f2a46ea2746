/*
 * Supplies a SplitShipmentActivity with its presenter by taking one from the held provider at each
 * injection and setting it through the base activity's injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.SplitShipmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplitShipmentActivity_MembersInjector implements MembersInjector<SplitShipmentActivity> {
  private final Provider<SplitShipmentPresenter> mPresenterProvider;

  public SplitShipmentActivity_MembersInjector(Provider<SplitShipmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplitShipmentActivity> create(
      Provider<SplitShipmentPresenter> mPresenterProvider) {
    return new SplitShipmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplitShipmentActivity instance) {
    // provider.get() is called on every injection, so whether the activity gets a shared or a new
    // presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
