/*
 * Supplies GoodsDetailsCartSellActivity with its presenter through Dagger. The injector keeps a
 * Provider and asks it for a presenter on each injectMembers call. The assignment itself is
 * handled by the base activity's injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.GoodsDetailsCartSellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailsCartSellActivity_MembersInjector
    implements MembersInjector<GoodsDetailsCartSellActivity> {
  private final Provider<GoodsDetailsCartSellPresenter> mPresenterProvider;

  public GoodsDetailsCartSellActivity_MembersInjector(
      Provider<GoodsDetailsCartSellPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetailsCartSellActivity> create(
      Provider<GoodsDetailsCartSellPresenter> mPresenterProvider) {
    return new GoodsDetailsCartSellActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailsCartSellActivity instance) {
    // Calls get() once per injection; whether each call returns a new presenter or a shared one
    // depends on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
