/*
 * Sets the presenter field of a DialogClientArea from a Provider. injectMembers takes one instance
 * per call and writes it straight into the protected field, which is reachable because both
 * classes share a package. Each call replaces any presenter set before.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import com.cytadex.yx.mvp.presenter.ClientAreaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogClientArea_MembersInjector implements MembersInjector<DialogClientArea> {
  private final Provider<ClientAreaPresenter> mPresenterProvider;

  public DialogClientArea_MembersInjector(Provider<ClientAreaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DialogClientArea> create(Provider<ClientAreaPresenter> mPresenterProvider) {
    return new DialogClientArea_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DialogClientArea instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DialogClientArea instance, ClientAreaPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
