/*
 * Provides the Protocol2 View by calling provideProtocol2View on the held module for each get().
 * The module returns the View it was built with. If that View is null, a NullPointerException is
 * thrown with the @Provides message.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.Protocol2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Protocol2Module_ProvideProtocol2ViewFactory implements Factory<Protocol2Contract.View> {
  private final Protocol2Module module;

  public Protocol2Module_ProvideProtocol2ViewFactory(Protocol2Module module) {
    this.module = module;
  }

  @Override
  public Protocol2Contract.View get() {
    return provideProtocol2View(module);
  }

  public static Protocol2Module_ProvideProtocol2ViewFactory create(Protocol2Module module) {
    return new Protocol2Module_ProvideProtocol2ViewFactory(module);
  }

  /**
   * Static, so the View can be obtained from a module instance without creating this factory.
   */
  public static Protocol2Contract.View provideProtocol2View(Protocol2Module instance) {
    return Preconditions.checkNotNull(instance.provideProtocol2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
