/*
 * Dagger member injector for GiftGoodsActivity: create wraps a presenter provider, and
 * injectMembers asks that provider for a GiftGoodsPresenter and hands it to the base activity's
 * injectMPresenter. Each injectMembers call fetches from the provider again rather than reusing an
 * earlier instance.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.GiftGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftGoodsActivity_MembersInjector implements MembersInjector<GiftGoodsActivity> {
  private final Provider<GiftGoodsPresenter> mPresenterProvider;

  public GiftGoodsActivity_MembersInjector(Provider<GiftGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiftGoodsActivity> create(
      Provider<GiftGoodsPresenter> mPresenterProvider) {
    return new GiftGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiftGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
