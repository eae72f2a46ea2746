/*
 * Injects a BidsListActivity by asking its provider for a BidsListPresenter and handing it to the
 * base activity's injector, which sets mPresenter. create builds an instance from that provider.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.BidsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidsListActivity_MembersInjector implements MembersInjector<BidsListActivity> {
  private final Provider<BidsListPresenter> mPresenterProvider;

  public BidsListActivity_MembersInjector(Provider<BidsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidsListActivity> create(
      Provider<BidsListPresenter> mPresenterProvider) {
    return new BidsListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BidsListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
