/*
 * Dagger members injector for the activity. Each injectMembers call takes a presenter from the
 * provider and stores it in the activity's mPresenter through BaseActivity's injector. create and
 * the constructor only keep the provider.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.WorkRouteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkRouteListActivity_MembersInjector implements MembersInjector<WorkRouteListActivity> {
    private final Provider<WorkRouteListPresenter> mPresenterProvider;

    public WorkRouteListActivity_MembersInjector(Provider<WorkRouteListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WorkRouteListActivity> create(Provider<WorkRouteListPresenter> mPresenterProvider) {
        return new WorkRouteListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WorkRouteListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
