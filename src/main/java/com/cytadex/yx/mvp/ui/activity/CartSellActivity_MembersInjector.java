/*
 * Puts a CartSellPresenter into a CartSellActivity's mPresenter field. create wraps a Provider,
 * and injectMembers asks that provider for a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.CartSellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartSellActivity_MembersInjector implements MembersInjector<CartSellActivity> {
  private final Provider<CartSellPresenter> mPresenterProvider;

  public CartSellActivity_MembersInjector(Provider<CartSellPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartSellActivity> create(
      Provider<CartSellPresenter> mPresenterProvider) {
    return new CartSellActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CartSellActivity instance) {
    // The provider is called on each injection, so whether presenters are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
