/*
 * Provides MyInformationContract.View from the module's stored view through a null-checked static
 * method.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MyInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInformationModule_ProvideMyInformationViewFactory implements Factory<MyInformationContract.View> {
  private final MyInformationModule module;

  public MyInformationModule_ProvideMyInformationViewFactory(MyInformationModule module) {
    this.module = module;
  }

  @Override
  public MyInformationContract.View get() {
    return provideMyInformationView(module);
  }

  public static MyInformationModule_ProvideMyInformationViewFactory create(MyInformationModule module) {
    return new MyInformationModule_ProvideMyInformationViewFactory(module);
  }

  /**
   * The module does not check its constructor argument, so a null view is only caught here, as a
   * NullPointerException, when the View is first requested.
   */
  public static MyInformationContract.View provideMyInformationView(MyInformationModule instance) {
    return Preconditions.checkNotNull(instance.provideMyInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
