/*
 * Injects WorkRouteActivity's presenter through Dagger. injectMembers takes a WorkRoutePresenter
 * from the provider and passes it to the base-activity injector, which assigns it to the
 * activity's mPresenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.WorkRoutePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkRouteActivity_MembersInjector implements MembersInjector<WorkRouteActivity> {
  private final Provider<WorkRoutePresenter> mPresenterProvider;

  public WorkRouteActivity_MembersInjector(Provider<WorkRoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkRouteActivity> create(
      Provider<WorkRoutePresenter> mPresenterProvider) {
    return new WorkRouteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkRouteActivity instance) {
    // get runs on each injection, and the provider's scope decides whether each call returns a new
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
