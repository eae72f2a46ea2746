/*
 * Builds the client-selection layout manager by taking the View from its provider and passing it
 * to SalesReturnSelectClientModule.provideLayoutManager, which wraps the View's activity in a
 * LinearLayoutManager. The View is fetched on every get(), and a null result is rejected before
 * injection.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.contract.SalesReturnSelectClientContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesReturnSelectClientModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Read in get(), not at construction. The View must already be bound and attached to an activity
   * by then, since its activity becomes the layout manager's Context.
   */
  private final Provider<SalesReturnSelectClientContract.View> viewProvider;

  public SalesReturnSelectClientModule_ProvideLayoutManagerFactory(
      Provider<SalesReturnSelectClientContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static SalesReturnSelectClientModule_ProvideLayoutManagerFactory create(
      Provider<SalesReturnSelectClientContract.View> viewProvider) {
    return new SalesReturnSelectClientModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(
      SalesReturnSelectClientContract.View view) {
    return Preconditions.checkNotNull(SalesReturnSelectClientModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
