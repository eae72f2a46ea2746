/*
 * Supplies EmployeeListAct with its presenter during Dagger injection. create wraps a presenter
 * Provider, and injectMembers writes one presenter from it into the mPresenter field that
 * EmployeeListAct inherits from BaseActivity.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.EmployeeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class EmployeeListAct_MembersInjector implements MembersInjector<EmployeeListAct> {
  private final Provider<EmployeeListPresenter> mPresenterProvider;

  public EmployeeListAct_MembersInjector(Provider<EmployeeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmployeeListAct> create(
      Provider<EmployeeListPresenter> mPresenterProvider) {
    return new EmployeeListAct_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeListAct instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
