/*
 * Returns the sign-map View stored in a SignMapModule by calling its provideSignMapView on each
 * get(). The module passed to create() is kept as is. Its View must be non-null, or get() throws a
 * NullPointerException.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.SignMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignMapModule_ProvideSignMapViewFactory implements Factory<SignMapContract.View> {
  private final SignMapModule module;

  public SignMapModule_ProvideSignMapViewFactory(SignMapModule module) {
    this.module = module;
  }

  @Override
  public SignMapContract.View get() {
    return provideSignMapView(module);
  }

  public static SignMapModule_ProvideSignMapViewFactory create(SignMapModule module) {
    return new SignMapModule_ProvideSignMapViewFactory(module);
  }

  public static SignMapContract.View provideSignMapView(SignMapModule instance) {
    return Preconditions.checkNotNull(instance.provideSignMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
