/*
 * Supplies GoodsDetailsActivity with its presenter through Dagger: the injector keeps a Provider
 * of GoodsDetailsPresenter, and injectMembers takes one from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. The static create method does the same as calling
 * the constructor.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.GoodsDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailsActivity_MembersInjector implements MembersInjector<GoodsDetailsActivity> {
  private final Provider<GoodsDetailsPresenter> mPresenterProvider;

  public GoodsDetailsActivity_MembersInjector(Provider<GoodsDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetailsActivity> create(
      Provider<GoodsDetailsPresenter> mPresenterProvider) {
    return new GoodsDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
