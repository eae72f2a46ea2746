/*
 * Supplies the sales-return list adapter by calling
 * SalesReturnListModule.provideSalesReturnListAdapter, which takes no inputs. The factory
 * therefore holds no state, and create() hands every caller the same factory object. Each get()
 * calls the module method again, so this class caches nothing.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.ui.adapter.SalesReturnListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesReturnListModule_ProvideSalesReturnListAdapterFactory implements Factory<SalesReturnListAdapter> {
  @Override
  public SalesReturnListAdapter get() {
    return provideSalesReturnListAdapter();
  }

  public static SalesReturnListModule_ProvideSalesReturnListAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalesReturnListAdapter provideSalesReturnListAdapter() {
    return Preconditions.checkNotNull(SalesReturnListModule.provideSalesReturnListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this nested class once, on the first create() call, so INSTANCE is built
   * lazily and then shared.
   */
  private static final class InstanceHolder {
    private static final SalesReturnListModule_ProvideSalesReturnListAdapterFactory INSTANCE = new SalesReturnListModule_ProvideSalesReturnListAdapterFactory();
  }
}
