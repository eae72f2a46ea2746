/*
 * Yields MoreAppContract.View from the view stored in the module, and turns a null view into a
 * NullPointerException.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MoreAppContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreAppModule_ProvideMoreAppViewFactory implements Factory<MoreAppContract.View> {
  private final MoreAppModule module;

  public MoreAppModule_ProvideMoreAppViewFactory(MoreAppModule module) {
    this.module = module;
  }

  @Override
  public MoreAppContract.View get() {
    return provideMoreAppView(module);
  }

  /**
   * Keeps a reference to the module rather than to the view, so the view field is read again on
   * every get().
   */
  public static MoreAppModule_ProvideMoreAppViewFactory create(MoreAppModule module) {
    return new MoreAppModule_ProvideMoreAppViewFactory(module);
  }

  public static MoreAppContract.View provideMoreAppView(MoreAppModule instance) {
    return Preconditions.checkNotNull(instance.provideMoreAppView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
