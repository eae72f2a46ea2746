/*
 * Supplies OrderRemarkActivity with its presenter: the static factory wraps a Provider, and each
 * injectMembers call pulls a presenter from it and stores it in the activity's base-class
 * presenter field through the base injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.OrderRemarkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderRemarkActivity_MembersInjector implements MembersInjector<OrderRemarkActivity> {
  // Queried on every injectMembers call, so injecting again asks the provider again.
  private final Provider<OrderRemarkPresenter> mPresenterProvider;

  public OrderRemarkActivity_MembersInjector(Provider<OrderRemarkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderRemarkActivity> create(
      Provider<OrderRemarkPresenter> mPresenterProvider) {
    return new OrderRemarkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderRemarkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
