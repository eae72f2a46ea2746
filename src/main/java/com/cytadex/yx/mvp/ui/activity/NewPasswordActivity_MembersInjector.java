/*
 * Supplies NewPasswordActivity with its presenter: each injectMembers call takes an instance from
 * the held provider and hands it to the base activity's helper, which assigns mPresenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.NewPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPasswordActivity_MembersInjector implements MembersInjector<NewPasswordActivity> {
  private final Provider<NewPasswordPresenter> mPresenterProvider;

  public NewPasswordActivity_MembersInjector(Provider<NewPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<NewPasswordActivity> create(
      Provider<NewPasswordPresenter> mPresenterProvider) {
    return new NewPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
