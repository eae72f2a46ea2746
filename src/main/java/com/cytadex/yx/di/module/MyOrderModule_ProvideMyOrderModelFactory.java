/*
 * Provides MyOrderContract.Model by fetching a MyOrderModel from its provider and handing it to
 * MyOrderModule's provide method, whose result is null-checked before it is returned.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MyOrderContract;
import com.cytadex.yx.mvp.model.MyOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderModule_ProvideMyOrderModelFactory implements Factory<MyOrderContract.Model> {
  private final MyOrderModule module;

  private final Provider<MyOrderModel> modelProvider;

  public MyOrderModule_ProvideMyOrderModelFactory(MyOrderModule module, Provider<MyOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrderContract.Model get() {
    // The provider is asked on every get(), so whether the same model comes back depends on that
    // provider's own binding.
    return provideMyOrderModel(module, modelProvider.get());
  }

  public static MyOrderModule_ProvideMyOrderModelFactory create(MyOrderModule module, Provider<MyOrderModel> modelProvider) {
    return new MyOrderModule_ProvideMyOrderModelFactory(module, modelProvider);
  }

  /**
   * A null return from the module makes this throw NullPointerException with the message below.
   */
  public static MyOrderContract.Model provideMyOrderModel(MyOrderModule instance, MyOrderModel model) {
    return Preconditions.checkNotNull(instance.provideMyOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
