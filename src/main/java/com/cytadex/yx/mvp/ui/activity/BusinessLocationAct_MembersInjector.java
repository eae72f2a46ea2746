/*
 * Injects BusinessLocationAct. It holds a BusinessLocationPresenter provider, and injectMembers
 * takes one presenter from it and stores it as the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.BusinessLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessLocationAct_MembersInjector implements MembersInjector<BusinessLocationAct> {
  private final Provider<BusinessLocationPresenter> mPresenterProvider;

  public BusinessLocationAct_MembersInjector(
      Provider<BusinessLocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessLocationAct> create(
      Provider<BusinessLocationPresenter> mPresenterProvider) {
    return new BusinessLocationAct_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessLocationAct instance) {
    // Calls get() on each injection, so the provider's scope decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
