/*
 * Dagger factory for the fragment's RecyclerView layout manager: get() pulls the View from
 * viewProvider, passes it to the module's static provides method and rejects a null result.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.contract.SalesReturnGoodsUnrelatedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesReturnGoodsUnrelatedModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SalesReturnGoodsUnrelatedContract.View> viewProvider;

  public SalesReturnGoodsUnrelatedModule_ProvideLayoutManagerFactory(
      Provider<SalesReturnGoodsUnrelatedContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The View is fetched on each call, so this factory holds no instance of its own.
    return provideLayoutManager(viewProvider.get());
  }

  public static SalesReturnGoodsUnrelatedModule_ProvideLayoutManagerFactory create(
      Provider<SalesReturnGoodsUnrelatedContract.View> viewProvider) {
    return new SalesReturnGoodsUnrelatedModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(
      SalesReturnGoodsUnrelatedContract.View view) {
    // checkNotNull throws a NullPointerException with this message if the provides method returns
    // null.
    return Preconditions.checkNotNull(
        SalesReturnGoodsUnrelatedModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
