/*
 * Supplies the RecyclerView.LayoutManager by calling MerchantListmModule.provideLayoutManager on
 * each get(). The factory caches nothing itself, so every get() makes the module build a new
 * LinearLayoutManager; a null result is rejected.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantListmModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module whose View supplies the activity used as the layout manager's context.
   */
  private final MerchantListmModule module;

  public MerchantListmModule_ProvideLayoutManagerFactory(MerchantListmModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }

  public static MerchantListmModule_ProvideLayoutManagerFactory create(MerchantListmModule module) {
    return new MerchantListmModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(MerchantListmModule instance) {
    // Cannot fire for the module shown, since it always returns a newly constructed manager.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
