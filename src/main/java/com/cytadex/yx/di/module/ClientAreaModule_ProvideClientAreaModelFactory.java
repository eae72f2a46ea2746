/*
 * Supplies a ClientAreaContract.Model to Dagger: each get() pulls a ClientAreaModel from the held
 * provider, hands it to the module's provideClientAreaModel and rejects a null result. The module
 * and provider are fixed at construction, so every call asks the same module.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.ClientAreaContract;
import com.cytadex.yx.mvp.model.ClientAreaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientAreaModule_ProvideClientAreaModelFactory implements Factory<ClientAreaContract.Model> {
  private final ClientAreaModule module;

  private final Provider<ClientAreaModel> modelProvider;

  public ClientAreaModule_ProvideClientAreaModelFactory(ClientAreaModule module,
      Provider<ClientAreaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClientAreaContract.Model get() {
    // Calls modelProvider.get() on every invocation, so whether the model is new or shared depends
    // on the provider passed in.
    return provideClientAreaModel(module, modelProvider.get());
  }

  public static ClientAreaModule_ProvideClientAreaModelFactory create(ClientAreaModule module,
      Provider<ClientAreaModel> modelProvider) {
    return new ClientAreaModule_ProvideClientAreaModelFactory(module, modelProvider);
  }

  public static ClientAreaContract.Model provideClientAreaModel(ClientAreaModule instance,
      ClientAreaModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideClientAreaModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
