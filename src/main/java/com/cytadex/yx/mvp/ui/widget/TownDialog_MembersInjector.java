/*
 * Fills a TownDialog's mPresenter as a Dagger MembersInjector. Each call to injectMembers takes
 * one presenter from the provider and assigns it through injectMPresenter.
 */
package com.cytadex.yx.mvp.ui.widget;

import com.cytadex.yx.mvp.presenter.TownDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TownDialog_MembersInjector implements MembersInjector<TownDialog> {
  private final Provider<TownDialogPresenter> mPresenterProvider;

  public TownDialog_MembersInjector(Provider<TownDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TownDialog> create(
      Provider<TownDialogPresenter> mPresenterProvider) {
    return new TownDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TownDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Injects the {@code mPresenter} of {@link TownDialog}.
   */
  public static void injectMPresenter(TownDialog instance, TownDialogPresenter mPresenter) {
    // The direct field write works because mPresenter is protected and this class is in
    // TownDialog's package.
    instance.mPresenter = mPresenter;
  }
}
