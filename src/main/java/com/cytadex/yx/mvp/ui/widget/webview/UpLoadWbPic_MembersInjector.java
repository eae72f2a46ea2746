/*
 * Dagger members injector for UpLoadWbPic: built with a presenter provider, it writes a presenter
 * from that provider into the view's mPresenter field each time injectMembers runs.
 */
package com.cytadex.yx.mvp.ui.widget.webview;

import com.cytadex.yx.mvp.presenter.UpLoadWbPicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpLoadWbPic_MembersInjector implements MembersInjector<UpLoadWbPic> {
  private final Provider<UpLoadWbPicPresenter> mPresenterProvider;

  public UpLoadWbPic_MembersInjector(Provider<UpLoadWbPicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpLoadWbPic> create(
      Provider<UpLoadWbPicPresenter> mPresenterProvider) {
    return new UpLoadWbPic_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpLoadWbPic instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UpLoadWbPic instance, UpLoadWbPicPresenter mPresenter) {
    // Assigns the field directly, so mPresenter must stay non-private and UpLoadWbPic must stay in
    // this package.
    instance.mPresenter = mPresenter;
  }
}
