/*
 * Gives Dagger the list of OptionMerchantInfo.ElementsBean items that the merchant adapter is
 * built with. The list is obtained from OptionMerchantModule.provideOptionMerchantList and checked
 * for null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.model.entity.OptionMerchantInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OptionMerchantModule_ProvideOptionMerchantListFactory implements Factory<List<OptionMerchantInfo.ElementsBean>> {
  private final OptionMerchantModule module;

  public OptionMerchantModule_ProvideOptionMerchantListFactory(OptionMerchantModule module) {
    this.module = module;
  }

  @Override
  public List<OptionMerchantInfo.ElementsBean> get() {
    // Every call here creates a new empty ArrayList through the module, because this class does
    // not keep one.
    return provideOptionMerchantList(module);
  }

  public static OptionMerchantModule_ProvideOptionMerchantListFactory create(
      OptionMerchantModule module) {
    return new OptionMerchantModule_ProvideOptionMerchantListFactory(module);
  }

  /**
   * Static variant that takes the module directly.
   */
  public static List<OptionMerchantInfo.ElementsBean> provideOptionMerchantList(
      OptionMerchantModule instance) {
    return Preconditions.checkNotNull(instance.provideOptionMerchantList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
