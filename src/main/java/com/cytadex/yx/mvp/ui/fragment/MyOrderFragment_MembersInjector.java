/*
 * Fills MyOrderFragment's presenter by taking a value from the provider and handing it to the base
 * fragment's presenter injection.
 */
package com.cytadex.yx.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.cytadex.yx.mvp.presenter.MyOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderFragment_MembersInjector implements MembersInjector<MyOrderFragment> {
  private final Provider<MyOrderPresenter> mPresenterProvider;

  public MyOrderFragment_MembersInjector(Provider<MyOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderFragment> create(
      Provider<MyOrderPresenter> mPresenterProvider) {
    return new MyOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderFragment instance) {
    // A value is fetched from the provider on each call, so each injected instance gets whatever
    // the provider returns at that time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
