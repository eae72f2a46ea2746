/*
 * Supplies the RecyclerView layout manager for the sales-return list screen by passing the View to
 * the static SalesReturnListModule.provideLayoutManager. The View provider is kept as given and
 * queried again on every get(). The result is null-checked before it is handed out.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.contract.SalesReturnListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesReturnListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Queried on each get() rather than at construction, so the View only has to be available when
   * the layout manager is first requested.
   */
  private final Provider<SalesReturnListContract.View> viewProvider;

  public SalesReturnListModule_ProvideLayoutManagerFactory(
      Provider<SalesReturnListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static SalesReturnListModule_ProvideLayoutManagerFactory create(
      Provider<SalesReturnListContract.View> viewProvider) {
    return new SalesReturnListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(SalesReturnListContract.View view) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of injecting null.
    return Preconditions.checkNotNull(SalesReturnListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
