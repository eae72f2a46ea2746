/*
 * Supplies EventReportActivity with its presenter during Dagger injection. create wraps a
 * presenter Provider, and injectMembers writes one presenter from it into the mPresenter field
 * that EventReportActivity inherits from BaseActivity.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.EventReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class EventReportActivity_MembersInjector implements MembersInjector<EventReportActivity> {
  private final Provider<EventReportPresenter> mPresenterProvider;

  public EventReportActivity_MembersInjector(Provider<EventReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EventReportActivity> create(
      Provider<EventReportPresenter> mPresenterProvider) {
    return new EventReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EventReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
