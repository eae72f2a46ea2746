/*
 * Fills the presenter field of an UpdateApkHelper from a Provider. injectMembers takes one
 * presenter from the provider per call and passes it to injectMPresenter, which assigns the
 * package-private field directly because both classes share a package.
 */
package com.cytadex.yx.mvp.ui.function;

import com.cytadex.yx.mvp.presenter.UpdateApkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateApkHelper_MembersInjector implements MembersInjector<UpdateApkHelper> {
  private final Provider<UpdateApkPresenter> mPresenterProvider;

  public UpdateApkHelper_MembersInjector(Provider<UpdateApkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create only wraps the provider; a presenter is obtained only when injectMembers runs.
   */
  public static MembersInjector<UpdateApkHelper> create(
      Provider<UpdateApkPresenter> mPresenterProvider) {
    return new UpdateApkHelper_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateApkHelper instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UpdateApkHelper instance, UpdateApkPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
