/*
 * Dagger Factory that returns ChooseBrandsModule's view as ChooseBrandsContract.View, needing only
 * the module.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.ChooseBrandsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseBrandsModule_ProvideChooseBrandsViewFactory implements Factory<ChooseBrandsContract.View> {
  private final ChooseBrandsModule module;

  public ChooseBrandsModule_ProvideChooseBrandsViewFactory(ChooseBrandsModule module) {
    this.module = module;
  }

  @Override
  public ChooseBrandsContract.View get() {
    return provideChooseBrandsView(module);
  }

  /**
   * Stores the module without calling it; the view is fetched on each get.
   */
  public static ChooseBrandsModule_ProvideChooseBrandsViewFactory create(ChooseBrandsModule module) {
    return new ChooseBrandsModule_ProvideChooseBrandsViewFactory(module);
  }

  /** Proxies {@link ChooseBrandsModule#provideChooseBrandsView()}. */
  public static ChooseBrandsContract.View provideChooseBrandsView(
      ChooseBrandsModule instance) {
    // Throws NullPointerException with the message below when the module holds a null view.
    return Preconditions.checkNotNull(
        instance.provideChooseBrandsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
