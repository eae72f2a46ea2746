/*
 * Produces the payment-information Model. On each get() it requests a PaymentInforModel from
 * modelProvider and passes it to PaymentInforModule.providePaymentInforModel. That method returns
 * the same object typed as the contract, and a null result is rejected with a
 * NullPointerException.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.PaymentInforContract;
import com.cytadex.yx.mvp.model.PaymentInforModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentInforModule_ProvidePaymentInforModelFactory implements Factory<PaymentInforContract.Model> {
  private final PaymentInforModule module;

  private final Provider<PaymentInforModel> modelProvider;

  public PaymentInforModule_ProvidePaymentInforModelFactory(PaymentInforModule module,
      Provider<PaymentInforModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentInforContract.Model get() {
    // No caching happens here; whether repeated calls share one model depends on modelProvider.
    return providePaymentInforModel(module, modelProvider.get());
  }

  public static PaymentInforModule_ProvidePaymentInforModelFactory create(PaymentInforModule module,
      Provider<PaymentInforModel> modelProvider) {
    return new PaymentInforModule_ProvidePaymentInforModelFactory(module, modelProvider);
  }

  public static PaymentInforContract.Model providePaymentInforModel(PaymentInforModule instance,
      PaymentInforModel model) {
    return Preconditions.checkNotNull(instance.providePaymentInforModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
