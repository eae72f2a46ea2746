/*
 * Supplies DepartmentSearchActivity with its presenter during Dagger injection. Dagger creates it
 * through create with a presenter Provider, and injectMembers writes one presenter from that
 * Provider into the activity's base-class mPresenter field.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.DepartmentSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class DepartmentSearchActivity_MembersInjector implements MembersInjector<DepartmentSearchActivity> {
  /**
   * Queried once for each injectMembers call; whether each call yields a new presenter depends on
   * how the Provider is scoped.
   */
  private final Provider<DepartmentSearchPresenter> mPresenterProvider;

  public DepartmentSearchActivity_MembersInjector(
      Provider<DepartmentSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepartmentSearchActivity> create(
      Provider<DepartmentSearchPresenter> mPresenterProvider) {
    return new DepartmentSearchActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Sets mPresenter through the base activity's injector, because the field is declared in
   * BaseActivity and not in this class.
   */
  @Override
  public void injectMembers(DepartmentSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
