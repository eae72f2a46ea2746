/*
 * Hands out the ManageLocationContract.View kept by a ManageLocationModule, calling
 * provideManageLocationView on each get() and failing fast if the module answers null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.ManageLocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageLocationModule_ProvideManageLocationViewFactory implements Factory<ManageLocationContract.View> {
  /**
   * Module whose constructor view every get() returns; the factory caches nothing.
   */
  private final ManageLocationModule module;

  public ManageLocationModule_ProvideManageLocationViewFactory(ManageLocationModule module) {
    this.module = module;
  }

  @Override
  public ManageLocationContract.View get() {
    return provideManageLocationView(module);
  }

  public static ManageLocationModule_ProvideManageLocationViewFactory create(
      ManageLocationModule module) {
    return new ManageLocationModule_ProvideManageLocationViewFactory(module);
  }

  public static ManageLocationContract.View provideManageLocationView(ManageLocationModule instance) {
    // A null view given to the module constructor surfaces here as a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideManageLocationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
