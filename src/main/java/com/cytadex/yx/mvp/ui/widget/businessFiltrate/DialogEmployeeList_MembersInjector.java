/*
 * Injects an EmployeeListPresenter into a DialogEmployeeList by taking one from a provider and
 * writing it straight into the dialog's mPresenter field.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import com.cytadex.yx.mvp.presenter.EmployeeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogEmployeeList_MembersInjector implements MembersInjector<DialogEmployeeList> {
  private final Provider<EmployeeListPresenter> mPresenterProvider;

  public DialogEmployeeList_MembersInjector(Provider<EmployeeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DialogEmployeeList> create(
      Provider<EmployeeListPresenter> mPresenterProvider) {
    return new DialogEmployeeList_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DialogEmployeeList instance) {
    // Whatever the provider returns on this call is assigned; whether that is a new instance
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DialogEmployeeList instance,
      EmployeeListPresenter mPresenter) {
    // A direct field write, which works because the field is protected and this class sits in the
    // same package.
    instance.mPresenter = mPresenter;
  }
}
