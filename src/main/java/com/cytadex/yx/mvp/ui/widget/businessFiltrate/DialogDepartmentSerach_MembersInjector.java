/*
 * Injects a DepartmentSearchPresenter into a DialogDepartmentSerach by taking one from a provider
 * and writing it straight into the dialog's mPresenter field.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import com.cytadex.yx.mvp.presenter.DepartmentSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogDepartmentSerach_MembersInjector implements MembersInjector<DialogDepartmentSerach> {
  private final Provider<DepartmentSearchPresenter> mPresenterProvider;

  public DialogDepartmentSerach_MembersInjector(Provider<DepartmentSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DialogDepartmentSerach> create(
      Provider<DepartmentSearchPresenter> mPresenterProvider) {
    return new DialogDepartmentSerach_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DialogDepartmentSerach instance) {
    // Whatever the provider returns on this call is assigned; whether that is a new instance
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DialogDepartmentSerach instance,
      DepartmentSearchPresenter mPresenter) {
    // A direct field write, which works because the field is protected and this class sits in the
    // same package.
    instance.mPresenter = mPresenter;
  }
}
