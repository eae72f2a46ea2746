/*
 * Supplies the presenter to a WorkTrackAct. injectMembers takes one WorkTrackPresenter from the
 * provider and passes it to the base activity's mPresenter injector. Whether that instance is new
 * or shared depends on how the provider is scoped. create does the same as calling the
 * constructor.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.WorkTrackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkTrackAct_MembersInjector implements MembersInjector<WorkTrackAct> {
  private final Provider<WorkTrackPresenter> mPresenterProvider;

  public WorkTrackAct_MembersInjector(Provider<WorkTrackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkTrackAct> create(
      Provider<WorkTrackPresenter> mPresenterProvider) {
    return new WorkTrackAct_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkTrackAct instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
