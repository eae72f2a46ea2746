/*
 * Supplies the presenter to an AboutYXActivity: it holds a provider, and each injectMembers call
 * takes a presenter from it and passes it to the base activity's injector, which assigns
 * mPresenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.AboutYXPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutYXActivity_MembersInjector implements MembersInjector<AboutYXActivity> {
  private final Provider<AboutYXPresenter> mPresenterProvider;

  public AboutYXActivity_MembersInjector(Provider<AboutYXPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutYXActivity> create(
      Provider<AboutYXPresenter> mPresenterProvider) {
    return new AboutYXActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutYXActivity instance) {
    // A new get() happens on each injection, so the provider's scope decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
