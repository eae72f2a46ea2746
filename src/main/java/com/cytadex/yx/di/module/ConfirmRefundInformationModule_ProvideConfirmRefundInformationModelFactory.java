/*
 * Supplies a ConfirmRefundInformationContract.Model to Dagger: on each get() it asks the held
 * provider for a ConfirmRefundInformationModel, passes it through the module's provider method and
 * checks the result for null. The module's method returns its argument unchanged, so the factory
 * yields exactly what modelProvider produced. The module and provider never change after
 * construction.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.ConfirmRefundInformationContract;
import com.cytadex.yx.mvp.model.ConfirmRefundInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmRefundInformationModule_ProvideConfirmRefundInformationModelFactory implements Factory<ConfirmRefundInformationContract.Model> {
  private final ConfirmRefundInformationModule module;

  private final Provider<ConfirmRefundInformationModel> modelProvider;

  public ConfirmRefundInformationModule_ProvideConfirmRefundInformationModelFactory(
      ConfirmRefundInformationModule module,
      Provider<ConfirmRefundInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfirmRefundInformationContract.Model get() {
    // Resolves the model anew through modelProvider on every call. Caching happens only if the
    // provider passed in does it.
    return provideConfirmRefundInformationModel(module, modelProvider.get());
  }

  /**
   * Static shorthand for the constructor, with the same two arguments.
   */
  public static ConfirmRefundInformationModule_ProvideConfirmRefundInformationModelFactory create(
      ConfirmRefundInformationModule module,
      Provider<ConfirmRefundInformationModel> modelProvider) {
    return new ConfirmRefundInformationModule_ProvideConfirmRefundInformationModelFactory(module, modelProvider);
  }

  public static ConfirmRefundInformationContract.Model provideConfirmRefundInformationModel(
      ConfirmRefundInformationModule instance, ConfirmRefundInformationModel model) {
    // Because the module echoes its argument, this check fails only when modelProvider yielded
    // null.
    return Preconditions.checkNotNull(instance.provideConfirmRefundInformationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
