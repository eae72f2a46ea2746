/*
 * Hands a ResultAccoPeriodPayActivity its presenter. create wraps a presenter Provider, and
 * injectMembers asks it for an instance and passes that to the base-activity injector, which sets
 * the mPresenter field.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.ResultAccoPeriodPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultAccoPeriodPayActivity_MembersInjector
    implements MembersInjector<ResultAccoPeriodPayActivity> {
  private final Provider<ResultAccoPeriodPayPresenter> mPresenterProvider;

  public ResultAccoPeriodPayActivity_MembersInjector(
      Provider<ResultAccoPeriodPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResultAccoPeriodPayActivity> create(
      Provider<ResultAccoPeriodPayPresenter> mPresenterProvider) {
    return new ResultAccoPeriodPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResultAccoPeriodPayActivity instance) {
    // The Provider is queried on every call, so whether a new presenter is built depends on the
    // Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
