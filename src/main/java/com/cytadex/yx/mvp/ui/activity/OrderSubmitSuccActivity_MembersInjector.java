/*
 * Supplies OrderSubmitSuccActivity with its presenter. Each injectMembers call asks the provider
 * for a presenter and hands it to the base activity's injector, which assigns mPresenter; onResume
 * needs that field to be set.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.OrderSubmitSuccPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSubmitSuccActivity_MembersInjector implements MembersInjector<OrderSubmitSuccActivity> {
  private final Provider<OrderSubmitSuccPresenter> mPresenterProvider;

  public OrderSubmitSuccActivity_MembersInjector(
      Provider<OrderSubmitSuccPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSubmitSuccActivity> create(
      Provider<OrderSubmitSuccPresenter> mPresenterProvider) {
    return new OrderSubmitSuccActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSubmitSuccActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
