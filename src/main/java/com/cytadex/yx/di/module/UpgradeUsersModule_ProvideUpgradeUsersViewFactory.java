/*
 * Supplies the View stored in an UpgradeUsersModule: get() calls the static
 * provideUpgradeUsersView, which reads the module's provideUpgradeUsersView on each call, and
 * create builds the factory around one module instance.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.UpgradeUsersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpgradeUsersModule_ProvideUpgradeUsersViewFactory implements Factory<UpgradeUsersContract.View> {
  private final UpgradeUsersModule module;

  public UpgradeUsersModule_ProvideUpgradeUsersViewFactory(UpgradeUsersModule module) {
    this.module = module;
  }

  @Override
  public UpgradeUsersContract.View get() {
    return provideUpgradeUsersView(module);
  }

  public static UpgradeUsersModule_ProvideUpgradeUsersViewFactory create(
      UpgradeUsersModule module) {
    return new UpgradeUsersModule_ProvideUpgradeUsersViewFactory(module);
  }

  public static UpgradeUsersContract.View provideUpgradeUsersView(UpgradeUsersModule instance) {
    // Throws NullPointerException with this message if the module holds a null View, so a missing
    // View fails at injection time.
    return Preconditions.checkNotNull(
        instance.provideUpgradeUsersView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
