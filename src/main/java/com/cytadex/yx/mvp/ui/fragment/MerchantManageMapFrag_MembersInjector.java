/*
 * Injects only the presenter into a MerchantManageMapFrag by delegating to the base fragment's
 * injector. The constructor and create just capture the provider.
 */
package com.cytadex.yx.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.cytadex.yx.mvp.presenter.MerchantManageMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantManageMapFrag_MembersInjector
    implements MembersInjector<MerchantManageMapFrag> {
  private final Provider<MerchantManageMapPresenter> mPresenterProvider;

  public MerchantManageMapFrag_MembersInjector(
      Provider<MerchantManageMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerchantManageMapFrag> create(
      Provider<MerchantManageMapPresenter> mPresenterProvider) {
    return new MerchantManageMapFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantManageMapFrag instance) {
    // Calls get() once per injection. This must run before the fragment touches mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
