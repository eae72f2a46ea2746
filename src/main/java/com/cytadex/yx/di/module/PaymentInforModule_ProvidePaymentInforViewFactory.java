/*
 * Returns the payment-information View held by PaymentInforModule by calling
 * providePaymentInforView on each get(). The module returns the View passed to its constructor, so
 * a module built with null makes every get() throw a NullPointerException carrying the @Provides
 * message.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.PaymentInforContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentInforModule_ProvidePaymentInforViewFactory implements Factory<PaymentInforContract.View> {
  private final PaymentInforModule module;

  public PaymentInforModule_ProvidePaymentInforViewFactory(PaymentInforModule module) {
    this.module = module;
  }

  @Override
  public PaymentInforContract.View get() {
    return providePaymentInforView(module);
  }

  public static PaymentInforModule_ProvidePaymentInforViewFactory create(PaymentInforModule module) {
    return new PaymentInforModule_ProvidePaymentInforViewFactory(module);
  }

  public static PaymentInforContract.View providePaymentInforView(PaymentInforModule instance) {
    return Preconditions.checkNotNull(instance.providePaymentInforView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
