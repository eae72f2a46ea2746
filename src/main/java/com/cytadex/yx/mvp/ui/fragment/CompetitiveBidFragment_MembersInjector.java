/*
 * Supplies CompetitiveBidFragment with its presenter. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and passes it to the base fragment's injector, which
 * stores it as the fragment's mPresenter.
 */
package com.cytadex.yx.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.cytadex.yx.mvp.presenter.CompetitiveBidPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 这个类不用看，Dagger2 Compile时自动生成的
 */
public final class CompetitiveBidFragment_MembersInjector implements MembersInjector<CompetitiveBidFragment> {
    private final Provider<CompetitiveBidPresenter> mPresenterProvider;

    public CompetitiveBidFragment_MembersInjector(Provider<CompetitiveBidPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CompetitiveBidFragment> create(Provider<CompetitiveBidPresenter> mPresenterProvider) {
        return new CompetitiveBidFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CompetitiveBidFragment instance) {
        // Each call asks the provider again, so whether instances are shared depends on the
        // provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
