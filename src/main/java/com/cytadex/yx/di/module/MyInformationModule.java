/*
 * Dagger module for MyInformationContract that binds the View supplied at construction and the
 * concrete MyInformationModel as the contract's Model, each under ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.MyInformationContract;
import com.cytadex.yx.mvp.model.MyInformationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyInformationModule {
	private MyInformationContract.View view;

	public MyInformationModule(MyInformationContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	MyInformationContract.View provideMyInformationView() {
		return view;
	}

	@ActivityScope
	@Provides
	MyInformationContract.Model provideMyInformationModel(MyInformationModel model) {
		return model;
	}
}
