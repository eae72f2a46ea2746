/*
 * Hands Dagger a RecyclerView.LayoutManager. It calls OptionMerchantModule.provideLayoutManager
 * and throws NullPointerException if that returns null.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionMerchantModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final OptionMerchantModule module;

  public OptionMerchantModule_ProvideLayoutManagerFactory(OptionMerchantModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // This class caches nothing: each call runs provideLayoutManager again and so creates a new
    // LinearLayoutManager.
    return provideLayoutManager(module);
  }

  public static OptionMerchantModule_ProvideLayoutManagerFactory create(
      OptionMerchantModule module) {
    return new OptionMerchantModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static form that takes the module directly.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(OptionMerchantModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
