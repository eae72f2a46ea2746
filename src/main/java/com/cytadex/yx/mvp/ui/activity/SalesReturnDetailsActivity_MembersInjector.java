/*
 * Dagger members injector for SalesReturnDetailsActivity: create wraps a presenter provider, and
 * injectMembers passes a presenter from it to the base activity's injector, which sets the
 * activity's presenter field.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.SalesReturnDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReturnDetailsActivity_MembersInjector implements MembersInjector<SalesReturnDetailsActivity> {
  private final Provider<SalesReturnDetailsPresenter> mPresenterProvider;

  public SalesReturnDetailsActivity_MembersInjector(Provider<SalesReturnDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesReturnDetailsActivity> create(Provider<SalesReturnDetailsPresenter> mPresenterProvider) {
    return new SalesReturnDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesReturnDetailsActivity instance) {
    // Calls get once per injection, so whether each activity gets a new presenter depends on the
    // provider it was given.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
