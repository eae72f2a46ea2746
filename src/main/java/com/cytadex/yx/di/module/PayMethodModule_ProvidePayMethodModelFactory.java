/*
 * Creates the payment-method Model. get() draws a PayMethodModel from modelProvider and routes it
 * through PayMethodModule.providePayMethodModel, which returns it unchanged as the contract type.
 * A null from the module step ends in a NullPointerException.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.PayMethodContract;
import com.cytadex.yx.mvp.model.PayMethodModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayMethodModule_ProvidePayMethodModelFactory implements Factory<PayMethodContract.Model> {
  private final PayMethodModule module;

  private final Provider<PayMethodModel> modelProvider;

  public PayMethodModule_ProvidePayMethodModelFactory(PayMethodModule module,
      Provider<PayMethodModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayMethodContract.Model get() {
    // The provider is consulted anew on each call; this factory holds no instance between calls.
    return providePayMethodModel(module, modelProvider.get());
  }

  public static PayMethodModule_ProvidePayMethodModelFactory create(PayMethodModule module,
      Provider<PayMethodModel> modelProvider) {
    return new PayMethodModule_ProvidePayMethodModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance, given a module and a ready PayMethodModel.
   */
  public static PayMethodContract.Model providePayMethodModel(PayMethodModule instance,
      PayMethodModel model) {
    return Preconditions.checkNotNull(instance.providePayMethodModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
