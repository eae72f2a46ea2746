/*
 * Makes the View passed into BackLocationModule's constructor available as
 * BackLocationContract.View, and checks that it is non-null each time it is requested.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BackLocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackLocationModule_ProvideBackLocationViewFactory implements Factory<BackLocationContract.View> {
  private final BackLocationModule module;

  public BackLocationModule_ProvideBackLocationViewFactory(BackLocationModule module) {
    this.module = module;
  }

  @Override
  public BackLocationContract.View get() {
    return provideBackLocationView(module);
  }

  /**
   * create() is only a shorthand for the constructor and adds no caching, so every get() call goes
   * back to the module.
   */
  public static BackLocationModule_ProvideBackLocationViewFactory create(BackLocationModule module) {
    return new BackLocationModule_ProvideBackLocationViewFactory(module);
  }

  public static BackLocationContract.View provideBackLocationView(BackLocationModule instance) {
    return Preconditions.checkNotNull(instance.provideBackLocationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
