/*
 * Gives BidsDetailsActivity its presenter: injectMembers pulls a BidsDetailsPresenter from the
 * provider on each call and passes it to BaseActivity_MembersInjector.injectMPresenter. The static
 * create builds a new injector around the same provider.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.BidsDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidsDetailsActivity_MembersInjector
    implements MembersInjector<BidsDetailsActivity> {
  private final Provider<BidsDetailsPresenter> mPresenterProvider;

  public BidsDetailsActivity_MembersInjector(Provider<BidsDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidsDetailsActivity> create(
      Provider<BidsDetailsPresenter> mPresenterProvider) {
    return new BidsDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BidsDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
