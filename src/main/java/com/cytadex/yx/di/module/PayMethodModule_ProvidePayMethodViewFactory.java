/*
 * Provides the payment-method View. Each get() asks PayMethodModule for it, and that module
 * returns the View it was constructed with. If that View is null, a NullPointerException is thrown
 * with the @Provides message instead of returning the null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.PayMethodContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayMethodModule_ProvidePayMethodViewFactory implements Factory<PayMethodContract.View> {
  private final PayMethodModule module;

  public PayMethodModule_ProvidePayMethodViewFactory(PayMethodModule module) {
    this.module = module;
  }

  @Override
  public PayMethodContract.View get() {
    return providePayMethodView(module);
  }

  public static PayMethodModule_ProvidePayMethodViewFactory create(PayMethodModule module) {
    return new PayMethodModule_ProvidePayMethodViewFactory(module);
  }

  public static PayMethodContract.View providePayMethodView(PayMethodModule instance) {
    return Preconditions.checkNotNull(instance.providePayMethodView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
