/*
 * Sets CartActivity's mPresenter by asking the stored provider for a CartPresenter in
 * injectMembers and handing it to the base activity's injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.CartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  /**
   * Provider passed in through the constructor or create; it is asked once per injectMembers call.
   */
  private final Provider<CartPresenter> mPresenterProvider;

  public CartActivity_MembersInjector(Provider<CartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartActivity> create(
      Provider<CartPresenter> mPresenterProvider) {
    return new CartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
