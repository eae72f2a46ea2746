/*
 * Supplies a MyInformationActivity with its presenter. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, the same path the base activity uses.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.MyInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInformationActivity_MembersInjector
    implements MembersInjector<MyInformationActivity> {
  private final Provider<MyInformationPresenter> mPresenterProvider;

  public MyInformationActivity_MembersInjector(
      Provider<MyInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyInformationActivity> create(
      Provider<MyInformationPresenter> mPresenterProvider) {
    return new MyInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyInformationActivity instance) {
    // The provider is asked anew on each injection, so this runs once for each activity that is
    // injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
