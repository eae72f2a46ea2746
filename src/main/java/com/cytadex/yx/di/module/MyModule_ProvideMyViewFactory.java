/*
 * Provides MyContract.View by returning the view held by the module, with a null check so a module
 * built with a null view fails with NullPointerException on the first request.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvideMyViewFactory implements Factory<MyContract.View> {
  private final MyModule module;

  public MyModule_ProvideMyViewFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public MyContract.View get() {
    return provideMyView(module);
  }

  /**
   * Static creator that does the same as calling the constructor.
   */
  public static MyModule_ProvideMyViewFactory create(MyModule module) {
    return new MyModule_ProvideMyViewFactory(module);
  }

  public static MyContract.View provideMyView(MyModule instance) {
    return Preconditions.checkNotNull(instance.provideMyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
