/*
 * Supplies MessageCenterContract.View from the module that holds it, with the module call wrapped
 * in a null check.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MessageCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCenterModule_ProvideMessageCenterViewFactory implements Factory<MessageCenterContract.View> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProvideMessageCenterViewFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterContract.View get() {
    return provideMessageCenterView(module);
  }

  public static MessageCenterModule_ProvideMessageCenterViewFactory create(MessageCenterModule module) {
    return new MessageCenterModule_ProvideMessageCenterViewFactory(module);
  }

  /**
   * The module accepts a null view without complaint; the failure only shows up here, as a
   * NullPointerException, when something first asks for the View.
   */
  public static MessageCenterContract.View provideMessageCenterView(MessageCenterModule instance) {
    return Preconditions.checkNotNull(instance.provideMessageCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
