/*
 * Gives PayMethodActivity its presenter. injectMembers takes a value from the provider and passes
 * it to BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.PayMethodPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayMethodActivity_MembersInjector implements MembersInjector<PayMethodActivity> {
  private final Provider<PayMethodPresenter> mPresenterProvider;

  public PayMethodActivity_MembersInjector(Provider<PayMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayMethodActivity> create(
      Provider<PayMethodPresenter> mPresenterProvider) {
    return new PayMethodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayMethodActivity instance) {
    // The provider is asked once per injected instance, and its scope decides whether screens
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
