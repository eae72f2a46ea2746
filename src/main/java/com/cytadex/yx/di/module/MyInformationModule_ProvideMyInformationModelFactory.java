/*
 * Provides MyInformationContract.Model by resolving a MyInformationModel through the provider and
 * passing it to the module, which returns it unchanged as the interface type.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MyInformationContract;
import com.cytadex.yx.mvp.model.MyInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInformationModule_ProvideMyInformationModelFactory implements Factory<MyInformationContract.Model> {
  private final MyInformationModule module;

  private final Provider<MyInformationModel> modelProvider;

  public MyInformationModule_ProvideMyInformationModelFactory(MyInformationModule module, Provider<MyInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyInformationContract.Model get() {
    // The order is fixed: the provider runs first, then the module method, then the null check.
    return provideMyInformationModel(module, modelProvider.get());
  }

  public static MyInformationModule_ProvideMyInformationModelFactory create(MyInformationModule module, Provider<MyInformationModel> modelProvider) {
    return new MyInformationModule_ProvideMyInformationModelFactory(module, modelProvider);
  }

  /**
   * A null from the module method makes this throw NullPointerException with the message below
   * instead of injecting null.
   */
  public static MyInformationContract.Model provideMyInformationModel(MyInformationModule instance, MyInformationModel model) {
    return Preconditions.checkNotNull(instance.provideMyInformationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
