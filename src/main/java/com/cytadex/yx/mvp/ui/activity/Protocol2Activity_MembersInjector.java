/*
 * Supplies a Protocol2Activity with its presenter: each injectMembers call takes a presenter from
 * the wrapped provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.Protocol2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Protocol2Activity_MembersInjector implements MembersInjector<Protocol2Activity> {
  private final Provider<Protocol2Presenter> mPresenterProvider;

  public Protocol2Activity_MembersInjector(Provider<Protocol2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Protocol2Activity> create(
      Provider<Protocol2Presenter> mPresenterProvider) {
    return new Protocol2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Protocol2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
