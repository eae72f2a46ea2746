/*
 * Builds MessageCenterContract.Model on demand: get() first resolves a MessageCenterModel through
 * the provider, then routes it through the module's provide method, which returns the same object
 * typed as the contract interface.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MessageCenterContract;
import com.cytadex.yx.mvp.model.MessageCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageCenterModule_ProvideMessageCenterModelFactory implements Factory<MessageCenterContract.Model> {
  private final MessageCenterModule module;

  /**
   * Source of the concrete model, asked once per get() call.
   */
  private final Provider<MessageCenterModel> modelProvider;

  public MessageCenterModule_ProvideMessageCenterModelFactory(MessageCenterModule module, Provider<MessageCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageCenterContract.Model get() {
    return provideMessageCenterModel(module, modelProvider.get());
  }

  public static MessageCenterModule_ProvideMessageCenterModelFactory create(MessageCenterModule module, Provider<MessageCenterModel> modelProvider) {
    return new MessageCenterModule_ProvideMessageCenterModelFactory(module, modelProvider);
  }

  /**
   * Checks the module's result before returning it, so a null model surfaces at injection time as
   * a NullPointerException with the message below.
   */
  public static MessageCenterContract.Model provideMessageCenterModel(MessageCenterModule instance, MessageCenterModel model) {
    return Preconditions.checkNotNull(instance.provideMessageCenterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
