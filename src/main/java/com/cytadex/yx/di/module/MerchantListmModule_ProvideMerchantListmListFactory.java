/*
 * Returns the list from MerchantListmModule.provideMerchantListmList on each get(), which the
 * module builds as a new empty ArrayList. The ActivityScope on that method is what lets a
 * component hand out one shared list instead of a fresh one per request.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.model.entity.MerchantListPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MerchantListmModule_ProvideMerchantListmListFactory implements Factory<List<MerchantListPage.DataBean.ElementsBean>> {
  /**
   * Module asked on every get(); no list is stored in this factory.
   */
  private final MerchantListmModule module;

  public MerchantListmModule_ProvideMerchantListmListFactory(MerchantListmModule module) {
    this.module = module;
  }

  @Override
  public List<MerchantListPage.DataBean.ElementsBean> get() {
    return provideMerchantListmList(module);
  }

  public static MerchantListmModule_ProvideMerchantListmListFactory create(
      MerchantListmModule module) {
    return new MerchantListmModule_ProvideMerchantListmListFactory(module);
  }

  public static List<MerchantListPage.DataBean.ElementsBean> provideMerchantListmList(MerchantListmModule instance) {
    // Never fires for the module shown, since it returns a newly constructed ArrayList.
    return Preconditions.checkNotNull(instance.provideMerchantListmList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
