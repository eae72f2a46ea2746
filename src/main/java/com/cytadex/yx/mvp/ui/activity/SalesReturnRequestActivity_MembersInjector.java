/*
 * Supplies SalesReturnRequestActivity with its presenter by taking one from the provider and
 * passing it to the base activity's injector, which sets the mPresenter field.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.SalesReturnRequestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReturnRequestActivity_MembersInjector implements MembersInjector<SalesReturnRequestActivity> {
  private final Provider<SalesReturnRequestPresenter> mPresenterProvider;

  public SalesReturnRequestActivity_MembersInjector(
      Provider<SalesReturnRequestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that Dagger components call instead of the constructor; it behaves the same.
   */
  public static MembersInjector<SalesReturnRequestActivity> create(
      Provider<SalesReturnRequestPresenter> mPresenterProvider) {
    return new SalesReturnRequestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesReturnRequestActivity instance) {
    // Calling get() here rather than in the constructor delays getting the presenter until the
    // activity itself is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
