/*
 * Gives BusinessDetailsActivity its presenter for Dagger: the stored Provider is queried on each
 * injectMembers call and the result is handed, with the activity, to the base-activity injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.BusinessDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessDetailsActivity_MembersInjector implements MembersInjector<BusinessDetailsActivity> {
  private final Provider<BusinessDetailsPresenter> mPresenterProvider;

  public BusinessDetailsActivity_MembersInjector(
      Provider<BusinessDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessDetailsActivity> create(
      Provider<BusinessDetailsPresenter> mPresenterProvider) {
    return new BusinessDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessDetailsActivity instance) {
    // get() runs on every injection, so the activity receives whatever presenter the provider
    // supplies at that call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
