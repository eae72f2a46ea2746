/*
 * Supplies a MoreAppActivity with its presenter. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from that provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.MoreAppPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreAppActivity_MembersInjector implements MembersInjector<MoreAppActivity> {
  private final Provider<MoreAppPresenter> mPresenterProvider;

  public MoreAppActivity_MembersInjector(Provider<MoreAppPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreAppActivity> create(
      Provider<MoreAppPresenter> mPresenterProvider) {
    return new MoreAppActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreAppActivity instance) {
    // The provider is asked anew on every injection, so whether two activities share a presenter
    // depends on how the provider was built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
