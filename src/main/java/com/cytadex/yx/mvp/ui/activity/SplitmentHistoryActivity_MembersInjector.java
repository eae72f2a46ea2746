/*
 * Dagger members injector for the activity. injectMembers takes a presenter from the provider and
 * stores it in the activity's mPresenter field through BaseActivity's injector. It runs when the
 * component's inject is called from setupActivityComponent.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.SplitmentHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplitmentHistoryActivity_MembersInjector implements MembersInjector<SplitmentHistoryActivity> {
  private final Provider<SplitmentHistoryPresenter> mPresenterProvider;

  public SplitmentHistoryActivity_MembersInjector(
      Provider<SplitmentHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplitmentHistoryActivity> create(
      Provider<SplitmentHistoryPresenter> mPresenterProvider) {
    return new SplitmentHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplitmentHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
