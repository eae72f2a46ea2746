/*
 * Dagger members injector for SplitmentSearchActivity. injectMembers takes a presenter from the
 * provider and stores it in the activity's mPresenter through the base activity's injector. The
 * provider is asked on each call, so the provider's scope decides whether the presenter instance
 * is reused.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.SplitmentSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplitmentSearchActivity_MembersInjector implements MembersInjector<SplitmentSearchActivity> {
  private final Provider<SplitmentSearchPresenter> mPresenterProvider;

  public SplitmentSearchActivity_MembersInjector(
      Provider<SplitmentSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplitmentSearchActivity> create(
      Provider<SplitmentSearchPresenter> mPresenterProvider) {
    return new SplitmentSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplitmentSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
