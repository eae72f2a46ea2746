/*
 * Sets CartCartSellActivity's mPresenter: injectMembers asks the held provider for a
 * CartCartSellPresenter and passes it to the base activity's injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.CartCartSellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartCartSellActivity_MembersInjector implements MembersInjector<CartCartSellActivity> {
  /**
   * Supplied through the constructor or create; it is asked for a presenter on each injectMembers
   * call, and no other state is kept.
   */
  private final Provider<CartCartSellPresenter> mPresenterProvider;

  public CartCartSellActivity_MembersInjector(Provider<CartCartSellPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartCartSellActivity> create(
      Provider<CartCartSellPresenter> mPresenterProvider) {
    return new CartCartSellActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CartCartSellActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
