/*
 * Creates OnLinePayContract.Model when asked. get() obtains an OnLinePayModel from modelProvider,
 * passes it to OnLinePayModule.provideOnLinePayModel and rejects a null result. The constructor
 * and create() resolve nothing, so the model comes into being only at get() time.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OnLinePayContract;
import com.cytadex.yx.mvp.model.OnLinePayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnLinePayModule_ProvideOnLinePayModelFactory implements Factory<OnLinePayContract.Model> {
  private final OnLinePayModule module;

  /**
   * Consulted once per get() call.
   */
  private final Provider<OnLinePayModel> modelProvider;

  public OnLinePayModule_ProvideOnLinePayModelFactory(OnLinePayModule module,
      Provider<OnLinePayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OnLinePayContract.Model get() {
    return provideOnLinePayModel(module, modelProvider.get());
  }

  public static OnLinePayModule_ProvideOnLinePayModelFactory create(OnLinePayModule module,
      Provider<OnLinePayModel> modelProvider) {
    return new OnLinePayModule_ProvideOnLinePayModelFactory(module, modelProvider);
  }

  /**
   * Static form for callers already holding the model. A null return from the module throws
   * NullPointerException with the quoted message.
   */
  public static OnLinePayContract.Model provideOnLinePayModel(OnLinePayModule instance,
      OnLinePayModel model) {
    return Preconditions.checkNotNull(instance.provideOnLinePayModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
