/*
 * Provides UpgradeUsersContract.Model by taking an UpgradeUsersModel from the supplied Provider
 * and passing it through UpgradeUsersModule.provideUpgradeUsersModel. get() does this afresh on
 * every call and keeps no instance itself, so whether callers share one model depends on the
 * provider passed to create.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.UpgradeUsersContract;
import com.cytadex.yx.mvp.model.UpgradeUsersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeUsersModule_ProvideUpgradeUsersModelFactory implements Factory<UpgradeUsersContract.Model> {
  private final UpgradeUsersModule module;

  private final Provider<UpgradeUsersModel> modelProvider;

  public UpgradeUsersModule_ProvideUpgradeUsersModelFactory(
      UpgradeUsersModule module, Provider<UpgradeUsersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpgradeUsersContract.Model get() {
    return provideUpgradeUsersModel(module, modelProvider.get());
  }

  public static UpgradeUsersModule_ProvideUpgradeUsersModelFactory create(
      UpgradeUsersModule module, Provider<UpgradeUsersModel> modelProvider) {
    return new UpgradeUsersModule_ProvideUpgradeUsersModelFactory(module, modelProvider);
  }

  public static UpgradeUsersContract.Model provideUpgradeUsersModel(
      UpgradeUsersModule instance, UpgradeUsersModel model) {
    // Passes the module's result through Dagger's null check, which throws NullPointerException
    // with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideUpgradeUsersModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
