/*
 * Fills the injected presenter field of a DialogDepartmentSelect. injectMembers takes one instance
 * from the Provider per call and assigns it directly, which works because the field is protected
 * and the class shares its package. Each injection replaces any presenter set before.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import com.cytadex.yx.mvp.presenter.DepartmentSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogDepartmentSelect_MembersInjector implements MembersInjector<DialogDepartmentSelect> {
  private final Provider<DepartmentSearchPresenter> mPresenterProvider;

  public DialogDepartmentSelect_MembersInjector(
      Provider<DepartmentSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DialogDepartmentSelect> create(
      Provider<DepartmentSearchPresenter> mPresenterProvider) {
    return new DialogDepartmentSelect_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DialogDepartmentSelect instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DialogDepartmentSelect instance, DepartmentSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
