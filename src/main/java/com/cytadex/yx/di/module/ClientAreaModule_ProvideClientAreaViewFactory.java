/*
 * Supplies a ClientAreaContract.View to Dagger by asking the held ClientAreaModule for it on each
 * get() call, with no other inputs, and refuses a null result.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.ClientAreaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientAreaModule_ProvideClientAreaViewFactory implements Factory<ClientAreaContract.View> {
  private final ClientAreaModule module;

  public ClientAreaModule_ProvideClientAreaViewFactory(ClientAreaModule module) {
    this.module = module;
  }

  @Override
  public ClientAreaContract.View get() {
    return provideClientAreaView(module);
  }

  public static ClientAreaModule_ProvideClientAreaViewFactory create(ClientAreaModule module) {
    return new ClientAreaModule_ProvideClientAreaViewFactory(module);
  }

  public static ClientAreaContract.View provideClientAreaView(ClientAreaModule instance) {
    // Fails fast with a NullPointerException and this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideClientAreaView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
