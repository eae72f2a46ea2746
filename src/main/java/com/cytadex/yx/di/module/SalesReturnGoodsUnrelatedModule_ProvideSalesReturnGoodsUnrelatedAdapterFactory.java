/*
 * Dagger factory for the fragment's RecyclerView adapter: get() asks listProvider for the list and
 * passes it to the module's static provides method. That method wraps the list in a
 * SalesReturnGoodsUnrelatedAdapter, and this factory refuses a null result.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelated;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SalesReturnGoodsUnrelatedModule_ProvideSalesReturnGoodsUnrelatedAdapterFactory implements Factory<RecyclerView.Adapter> {
  /**
   * This is the source of the list argument, and whether it returns one shared list depends on how
   * the component wraps it.
   */
  private final Provider<ArrayList<SalesReturnGoodsUnrelated>> listProvider;

  public SalesReturnGoodsUnrelatedModule_ProvideSalesReturnGoodsUnrelatedAdapterFactory(
      Provider<ArrayList<SalesReturnGoodsUnrelated>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideSalesReturnGoodsUnrelatedAdapter(listProvider.get());
  }

  public static SalesReturnGoodsUnrelatedModule_ProvideSalesReturnGoodsUnrelatedAdapterFactory create(
      Provider<ArrayList<SalesReturnGoodsUnrelated>> listProvider) {
    return new SalesReturnGoodsUnrelatedModule_ProvideSalesReturnGoodsUnrelatedAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter provideSalesReturnGoodsUnrelatedAdapter(
      ArrayList<SalesReturnGoodsUnrelated> list) {
    // A null from the provides method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        SalesReturnGoodsUnrelatedModule.provideSalesReturnGoodsUnrelatedAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
