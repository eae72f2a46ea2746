/*
 * Dagger members injector for AgencyOpenPwdActivity. It keeps a presenter provider and, on
 * injectMembers, takes a presenter from it and stores it in the activity through the BaseActivity
 * injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.AgencyOpenPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings(
    {
    "unchecked",
    "rawTypes"
    }
)
public final class AgencyOpenPwdActivity_MembersInjector implements MembersInjector<AgencyOpenPwdActivity> {
  private final Provider<AgencyOpenPwdPresenter> mPresenterProvider;

  public AgencyOpenPwdActivity_MembersInjector(
      Provider<AgencyOpenPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgencyOpenPwdActivity> create(
      Provider<AgencyOpenPwdPresenter> mPresenterProvider) {
    return new AgencyOpenPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgencyOpenPwdActivity instance) {
    // Each injection asks the provider again, so whether the presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
