/*
 * Returns the View stored in a NoPaySuccessModule. It goes through the module's provider method
 * and fails fast with NullPointerException if the View is null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.NoPaySuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoPaySuccessModule_ProvideNoPaySuccessViewFactory implements Factory<NoPaySuccessContract.View> {
  private final NoPaySuccessModule module;

  public NoPaySuccessModule_ProvideNoPaySuccessViewFactory(NoPaySuccessModule module) {
    this.module = module;
  }

  @Override
  public NoPaySuccessContract.View get() {
    // No caching happens here: every call asks the module again, and the module returns the same
    // stored view.
    return provideNoPaySuccessView(module);
  }

  public static NoPaySuccessModule_ProvideNoPaySuccessViewFactory create(NoPaySuccessModule module) {
    return new NoPaySuccessModule_ProvideNoPaySuccessViewFactory(module);
  }

  /**
   * Static entry point that needs only the module instance.
   */
  public static NoPaySuccessContract.View provideNoPaySuccessView(NoPaySuccessModule instance) {
    return Preconditions.checkNotNull(instance.provideNoPaySuccessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
