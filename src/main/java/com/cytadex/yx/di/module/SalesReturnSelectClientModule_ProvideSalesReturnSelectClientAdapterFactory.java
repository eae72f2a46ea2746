/*
 * Creates the client-selection adapter by taking the client list from its provider and passing it
 * to SalesReturnSelectClientModule.provideSalesReturnSelectClientAdapter, which wraps the list in
 * a SalesReturnSelectClientAdapter. The return type is the raw RecyclerView.Adapter, so callers
 * see only the base type and not the concrete adapter.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.model.entity.SalesReturnSelectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SalesReturnSelectClientModule_ProvideSalesReturnSelectClientAdapterFactory implements Factory<RecyclerView.Adapter> {
  /**
   * Resolved on each get(). Because the list binding is activity-scoped, adapters built within one
   * component all wrap the same list.
   */
  private final Provider<ArrayList<SalesReturnSelectClient>> listProvider;

  public SalesReturnSelectClientModule_ProvideSalesReturnSelectClientAdapterFactory(
      Provider<ArrayList<SalesReturnSelectClient>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideSalesReturnSelectClientAdapter(listProvider.get());
  }

  public static SalesReturnSelectClientModule_ProvideSalesReturnSelectClientAdapterFactory create(
      Provider<ArrayList<SalesReturnSelectClient>> listProvider) {
    return new SalesReturnSelectClientModule_ProvideSalesReturnSelectClientAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter provideSalesReturnSelectClientAdapter(
      ArrayList<SalesReturnSelectClient> list) {
    // The module builds the adapter with new, so for the shown module this check does not fire. A
    // null return would still throw with this message.
    return Preconditions.checkNotNull(SalesReturnSelectClientModule.provideSalesReturnSelectClientAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
