/*
 * Supplies the activity's presenter. injectMembers gets one presenter from the provider on each
 * call and stores it in the activity's mPresenter through the base activity's injector; create
 * simply wraps a provider in a new injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.AgencyOpenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgencyOpenActivity_MembersInjector implements MembersInjector<AgencyOpenActivity> {
  private final Provider<AgencyOpenPresenter> mPresenterProvider;

  public AgencyOpenActivity_MembersInjector(Provider<AgencyOpenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgencyOpenActivity> create(
      Provider<AgencyOpenPresenter> mPresenterProvider) {
    return new AgencyOpenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgencyOpenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
