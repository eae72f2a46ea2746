/*
 * Supplies the sign-map screen's View and its Model. The View is taken from the constructor, and
 * the Model is the injected SignMapModel exposed as the contract interface. Both are
 * activity-scoped.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.SignMapContract;
import com.cytadex.yx.mvp.model.SignMapModel;

import dagger.Provides;

@dagger.Module
public class SignMapModule {
	private SignMapContract.View view;

	/**
	 * 构建SignMapModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public SignMapModule(SignMapContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	SignMapContract.View provideSignMapView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	SignMapContract.Model provideSignMapModel(SignMapModel model) {
		// Only widens the concrete model to the contract type, so consumers request the interface.
		return model;
	}
}
