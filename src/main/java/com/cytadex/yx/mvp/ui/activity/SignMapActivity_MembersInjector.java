/*
 * Supplies a SignMapActivity with its presenter: each injectMembers call takes an instance from
 * the provider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.SignMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignMapActivity_MembersInjector implements MembersInjector<SignMapActivity> {
  private final Provider<SignMapPresenter> mPresenterProvider;

  public SignMapActivity_MembersInjector(Provider<SignMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignMapActivity> create(
      Provider<SignMapPresenter> mPresenterProvider) {
    return new SignMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignMapActivity instance) {
    // Whether this is a new presenter on every call depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
