/*
 * Creates the Protocol2 Model. Each get() pulls a Protocol2Model from modelProvider and runs it
 * through Protocol2Module.provideProtocol2Model, which returns its argument typed as the contract.
 * A null from that step is turned into a NullPointerException instead of being injected.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.Protocol2Contract;
import com.cytadex.yx.mvp.model.Protocol2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Protocol2Module_ProvideProtocol2ModelFactory implements Factory<Protocol2Contract.Model> {
  private final Protocol2Module module;

  private final Provider<Protocol2Model> modelProvider;

  public Protocol2Module_ProvideProtocol2ModelFactory(Protocol2Module module, Provider<Protocol2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Protocol2Contract.Model get() {
    // The factory keeps no model of its own; repeated calls return whatever modelProvider yields
    // each time.
    return provideProtocol2Model(module, modelProvider.get());
  }

  public static Protocol2Module_ProvideProtocol2ModelFactory create(Protocol2Module module, Provider<Protocol2Model> modelProvider) {
    return new Protocol2Module_ProvideProtocol2ModelFactory(module, modelProvider);
  }

  public static Protocol2Contract.Model provideProtocol2Model(Protocol2Module instance, Protocol2Model model) {
    return Preconditions.checkNotNull(instance.provideProtocol2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
