/*
 * Puts the presenter into a SubmitSelect3Activity. The constructor or create keeps a Provider, and
 * each injectMembers call takes a value from it and passes it to the BaseActivity field setter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.SubmitSelect3Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitSelect3Activity_MembersInjector implements MembersInjector<SubmitSelect3Activity> {
  private final Provider<SubmitSelect3Presenter> mPresenterProvider;

  public SubmitSelect3Activity_MembersInjector(
      Provider<SubmitSelect3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubmitSelect3Activity> create(
      Provider<SubmitSelect3Presenter> mPresenterProvider) {
    return new SubmitSelect3Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitSelect3Activity instance) {
    // The presenter is fetched with get() at injection time, not when the injector is built, so
    // the provider controls whether activities share an instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
