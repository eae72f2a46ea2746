/*
 * Supplies PaymentInforActivity's presenter. Each injectMembers call takes one instance from
 * mPresenterProvider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. The constructor and the static create factory
 * both just store the provider for later calls.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.PaymentInforPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentInforActivity_MembersInjector implements MembersInjector<PaymentInforActivity> {
  private final Provider<PaymentInforPresenter> mPresenterProvider;

  public PaymentInforActivity_MembersInjector(Provider<PaymentInforPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentInforActivity> create(
      Provider<PaymentInforPresenter> mPresenterProvider) {
    return new PaymentInforActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentInforActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
