/*
 * Factory that supplies the home Model: each get() obtains a HomeModel from its provider and
 * passes it to the module's provideHomeModel, returning that method's result as
 * HomeContract.Model.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.HomeContract;
import com.cytadex.yx.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    return provideHomeModel(module, modelProvider.get());
  }

  public static HomeModule_ProvideHomeModelFactory create(HomeModule module,
      Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  public static HomeContract.Model provideHomeModel(HomeModule instance, HomeModel model) {
    // Whatever provideHomeModel returns is checked here, and a null result throws with this
    // message instead of being handed on.
    return Preconditions.checkNotNull(instance.provideHomeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
