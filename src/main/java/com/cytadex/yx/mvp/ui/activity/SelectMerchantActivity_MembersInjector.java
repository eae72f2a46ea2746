/*
 * Supplies a SelectMerchantActivity with its presenter: each injectMembers call asks the provider
 * for an instance and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.SelectMerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMerchantActivity_MembersInjector implements MembersInjector<SelectMerchantActivity> {
  private final Provider<SelectMerchantPresenter> mPresenterProvider;

  public SelectMerchantActivity_MembersInjector(Provider<SelectMerchantPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectMerchantActivity> create(
      Provider<SelectMerchantPresenter> mPresenterProvider) {
    return new SelectMerchantActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectMerchantActivity instance) {
    // Whether each call yields a fresh presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
