/*
 * Gives BidsSearchActivity its presenter for Dagger. The injector keeps a presenter Provider, and
 * each injectMembers call asks it for a presenter and hands that, with the activity, to the
 * base-activity injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.BidsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidsSearchActivity_MembersInjector implements MembersInjector<BidsSearchActivity> {
  private final Provider<BidsSearchPresenter> mPresenterProvider;

  public BidsSearchActivity_MembersInjector(Provider<BidsSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidsSearchActivity> create(
      Provider<BidsSearchPresenter> mPresenterProvider) {
    return new BidsSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BidsSearchActivity instance) {
    // get() runs on every call, so each injection takes whatever the provider yields at that
    // moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
