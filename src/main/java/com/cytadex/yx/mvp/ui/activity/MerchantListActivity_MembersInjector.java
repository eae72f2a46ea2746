/*
 * Fills the activity's presenter field from the given provider and passes it to the base
 * activity's injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.MerchantListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantListActivity_MembersInjector implements MembersInjector<MerchantListActivity> {
  private final Provider<MerchantListPresenter> mPresenterProvider;

  public MerchantListActivity_MembersInjector(Provider<MerchantListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerchantListActivity> create(
      Provider<MerchantListPresenter> mPresenterProvider) {
    return new MerchantListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantListActivity instance) {
    // Asks the provider on each call, so every injected activity gets whatever instance the
    // provider returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
