/*
 * Supplies OrderSearchActivity with its presenter: the static factory wraps a Provider, and each
 * injectMembers call pulls a presenter from it and stores it in the activity's base-class
 * presenter field through the base injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.OrderSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderSearchActivity_MembersInjector implements MembersInjector<OrderSearchActivity> {
  // Queried on every injectMembers call, so injecting again asks the provider again.
  private final Provider<OrderSearchPresenter> mPresenterProvider;

  public OrderSearchActivity_MembersInjector(Provider<OrderSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSearchActivity> create(
      Provider<OrderSearchPresenter> mPresenterProvider) {
    return new OrderSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
