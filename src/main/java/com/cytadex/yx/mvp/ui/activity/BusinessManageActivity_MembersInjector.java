/*
 * Injects BusinessManageActivity by taking a presenter from the provider given at construction and
 * setting it as the activity's mPresenter through the base activity's injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.BusinessManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessManageActivity_MembersInjector
    implements MembersInjector<BusinessManageActivity> {
  private final Provider<BusinessManagePresenter> mPresenterProvider;

  public BusinessManageActivity_MembersInjector(
      Provider<BusinessManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessManageActivity> create(
      Provider<BusinessManagePresenter> mPresenterProvider) {
    return new BusinessManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessManageActivity instance) {
    // Calls get() on each injection; whether that yields a new presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
