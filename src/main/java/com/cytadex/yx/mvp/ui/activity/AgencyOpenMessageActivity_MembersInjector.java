/*
 * Supplies an AgencyOpenMessageActivity with its presenter when dagger runs member injection. The
 * provider is fixed at construction, and each injectMembers call takes one presenter from it and
 * passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.AgencyOpenMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AgencyOpenMessageActivity_MembersInjector implements MembersInjector<AgencyOpenMessageActivity> {
  private final Provider<AgencyOpenMessagePresenter> mPresenterProvider;

  public AgencyOpenMessageActivity_MembersInjector(
      Provider<AgencyOpenMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgencyOpenMessageActivity> create(
      Provider<AgencyOpenMessagePresenter> mPresenterProvider) {
    return new AgencyOpenMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgencyOpenMessageActivity instance) {
    // get() runs on every call, so whether two injections share one presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
