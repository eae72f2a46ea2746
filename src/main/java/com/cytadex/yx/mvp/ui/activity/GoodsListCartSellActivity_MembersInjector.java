/*
 * A Dagger members injector for the activity: it keeps the presenter provider and, on
 * injectMembers, takes a presenter from it and sets it as the activity's mPresenter through the
 * base-activity injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.GoodsListCartSellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsListCartSellActivity_MembersInjector implements MembersInjector<GoodsListCartSellActivity> {
  private final Provider<GoodsListCartSellPresenter> mPresenterProvider;

  public GoodsListCartSellActivity_MembersInjector(
      Provider<GoodsListCartSellPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsListCartSellActivity> create(
      Provider<GoodsListCartSellPresenter> mPresenterProvider) {
    return new GoodsListCartSellActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsListCartSellActivity instance) {
    // Calls get() on each injection; whether that returns a fresh instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
