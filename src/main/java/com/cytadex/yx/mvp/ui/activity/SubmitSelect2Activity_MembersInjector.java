/*
 * Dagger members injector for SubmitSelect2Activity. injectMembers takes a presenter from the
 * provider and stores it in the activity's mPresenter through the base activity's injector. The
 * provider is asked on each call, so the provider's scope decides whether the presenter instance
 * is reused.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.SubmitSelect2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitSelect2Activity_MembersInjector implements MembersInjector<SubmitSelect2Activity> {
  private final Provider<SubmitSelect2Presenter> mPresenterProvider;

  public SubmitSelect2Activity_MembersInjector(
      Provider<SubmitSelect2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubmitSelect2Activity> create(
      Provider<SubmitSelect2Presenter> mPresenterProvider) {
    return new SubmitSelect2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitSelect2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
