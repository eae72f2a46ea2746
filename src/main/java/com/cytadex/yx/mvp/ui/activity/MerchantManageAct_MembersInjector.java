/*
 * Supplies this activity's presenter: each injectMembers call takes a presenter from the provider
 * and hands it to the base-activity injector, which assigns it.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.MerchantManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantManageAct_MembersInjector implements MembersInjector<MerchantManageAct> {
  private final Provider<MerchantManagePresenter> mPresenterProvider;

  /**
   * Keeps the provider rather than a presenter, so a presenter is only obtained when injection
   * runs.
   */
  public MerchantManageAct_MembersInjector(Provider<MerchantManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerchantManageAct> create(
      Provider<MerchantManagePresenter> mPresenterProvider) {
    return new MerchantManageAct_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantManageAct instance) {
    // Each call gets a presenter from the provider, so whether it is shared or new depends on how
    // the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
