/*
 * Supplies NoPaySuccessActivity with its presenter: on each call, injectMembers takes an instance
 * from the held provider and passes it to the base activity's helper, which assigns mPresenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.NoPaySuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoPaySuccessActivity_MembersInjector
    implements MembersInjector<NoPaySuccessActivity> {
  private final Provider<NoPaySuccessPresenter> mPresenterProvider;

  public NoPaySuccessActivity_MembersInjector(
      Provider<NoPaySuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<NoPaySuccessActivity> create(
      Provider<NoPaySuccessPresenter> mPresenterProvider) {
    return new NoPaySuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoPaySuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
