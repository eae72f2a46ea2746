/*
 * Fills the three injected fields of a DialogFiltrate from providers. injectMembers asks each
 * provider for an instance on every call and writes it straight into the dialog's package-visible
 * field through the static helpers, which can also set a single field on their own.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.presenter.FiltrateDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogFiltrate_MembersInjector implements MembersInjector<DialogFiltrate> {
  private final Provider<FiltrateDialogPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public DialogFiltrate_MembersInjector(
      Provider<FiltrateDialogPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<DialogFiltrate> create(
      Provider<FiltrateDialogPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new DialogFiltrate_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(DialogFiltrate instance) {
    // The presenter is set first, then the layout manager and adapter; the dialog reads none of
    // them until its own setup code runs after injection.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The static setters skip the providers, so a caller can assign one field directly with an
   * instance it already holds.
   */
  public static void injectMPresenter(
      DialogFiltrate instance, FiltrateDialogPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(
      DialogFiltrate instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(DialogFiltrate instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
