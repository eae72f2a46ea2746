/*
 * Provides MyContract.Model: get() obtains a MyModel from the provider and passes it through the
 * module's provide method, which returns it unchanged as the interface type.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MyContract;
import com.cytadex.yx.mvp.model.MyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyModule_ProvideMyModelFactory implements Factory<MyContract.Model> {
  private final MyModule module;

  /**
   * Supplies the concrete model and is asked once per get() call.
   */
  private final Provider<MyModel> modelProvider;

  public MyModule_ProvideMyModelFactory(MyModule module, Provider<MyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyContract.Model get() {
    return provideMyModel(module, modelProvider.get());
  }

  public static MyModule_ProvideMyModelFactory create(MyModule module, Provider<MyModel> modelProvider) {
    return new MyModule_ProvideMyModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module method returns null.
   */
  public static MyContract.Model provideMyModel(MyModule instance, MyModel model) {
    return Preconditions.checkNotNull(instance.provideMyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
