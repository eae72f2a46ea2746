/*
 * Sets the presenter field of a DownloadFileHelper from a Provider. injectMembers asks the
 * provider for a presenter on each call and hands it to injectMPresenter, which writes the field
 * directly. This works because the field is package-private and both classes share a package.
 */
package com.cytadex.yx.mvp.ui.function;

import com.cytadex.yx.mvp.presenter.DownloadFilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadFileHelper_MembersInjector implements MembersInjector<DownloadFileHelper> {
  private final Provider<DownloadFilePresenter> mPresenterProvider;

  public DownloadFileHelper_MembersInjector(Provider<DownloadFilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create only wraps the provider; no presenter is fetched until injectMembers runs.
   */
  public static MembersInjector<DownloadFileHelper> create(
      Provider<DownloadFilePresenter> mPresenterProvider) {
    return new DownloadFileHelper_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadFileHelper instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DownloadFileHelper instance,
      DownloadFilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
