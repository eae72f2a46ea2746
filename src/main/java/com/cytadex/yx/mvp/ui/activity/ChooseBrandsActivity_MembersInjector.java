/*
 * Dagger members injector that gives a ChooseBrandsActivity its presenter. The provider is stored
 * at construction and asked for a presenter on each injectMembers call, so the provider's own
 * scope decides whether instances are shared.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.ChooseBrandsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseBrandsActivity_MembersInjector implements MembersInjector<ChooseBrandsActivity> {
  private final Provider<ChooseBrandsPresenter> mPresenterProvider;

  public ChooseBrandsActivity_MembersInjector(Provider<ChooseBrandsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseBrandsActivity> create(
      Provider<ChooseBrandsPresenter> mPresenterProvider) {
    return new ChooseBrandsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseBrandsActivity instance) {
    // Goes through the base class injector, which sets the mPresenter field declared in
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
