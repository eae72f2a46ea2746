/*
 * Dagger members injector that gives a CompetitiveBidsActivity its presenter. The stored provider
 * is asked for a presenter on each injectMembers call, and the presenter is set through the base
 * activity's injector into the inherited mPresenter field.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.CompetitiveBidsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitiveBidsActivity_MembersInjector implements MembersInjector<CompetitiveBidsActivity> {
  private final Provider<CompetitiveBidsPresenter> mPresenterProvider;

  public CompetitiveBidsActivity_MembersInjector(
      Provider<CompetitiveBidsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompetitiveBidsActivity> create(
      Provider<CompetitiveBidsPresenter> mPresenterProvider) {
    return new CompetitiveBidsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompetitiveBidsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
