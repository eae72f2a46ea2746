/*
 * Builds the LocationContract.Model binding on each get() by taking a LocationModel from
 * modelProvider and passing it through LocationModule.provideLocationModel, which returns that
 * same object. The static create lets a component build the factory, and the static
 * provideLocationModel applies the same null-checked call to a model the caller already has.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.LocationContract;
import com.cytadex.yx.mvp.model.LocationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationModelFactory implements Factory<LocationContract.Model> {
  private final LocationModule module;

  /**
   * Source of the concrete model; its own binding decides whether repeated get() calls see one
   * object or new ones.
   */
  private final Provider<LocationModel> modelProvider;

  public LocationModule_ProvideLocationModelFactory(LocationModule module,
      Provider<LocationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocationContract.Model get() {
    return provideLocationModel(module, modelProvider.get());
  }

  public static LocationModule_ProvideLocationModelFactory create(LocationModule module,
      Provider<LocationModel> modelProvider) {
    return new LocationModule_ProvideLocationModelFactory(module, modelProvider);
  }

  public static LocationContract.Model provideLocationModel(LocationModule instance,
      LocationModel model) {
    // Because the module returns its argument unchanged, this check fails only if the provider
    // handed in null.
    return Preconditions.checkNotNull(instance.provideLocationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
