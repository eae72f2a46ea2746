/*
 * Writes the presenter field of an UploadFileHelper from a Provider. injectMembers fetches a
 * presenter from the provider on each call and passes it to injectMPresenter, which sets the
 * package-private field; this is possible because both classes are in the same package.
 */
package com.cytadex.yx.mvp.ui.function;

import com.cytadex.yx.mvp.presenter.UpLoadPicViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadFileHelper_MembersInjector implements MembersInjector<UploadFileHelper> {
  private final Provider<UpLoadPicViewPresenter> mPresenterProvider;

  public UploadFileHelper_MembersInjector(Provider<UpLoadPicViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create only stores the provider; the presenter is fetched later, in injectMembers.
   */
  public static MembersInjector<UploadFileHelper> create(
      Provider<UpLoadPicViewPresenter> mPresenterProvider) {
    return new UploadFileHelper_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadFileHelper instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UploadFileHelper instance,
      UpLoadPicViewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
