/*
 * Dagger module for MyContract that binds the View handed to its constructor and MyModel as the
 * contract's Model, both under ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.MyContract;
import com.cytadex.yx.mvp.model.MyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyModule {
	private MyContract.View view;

	public MyModule(MyContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	MyContract.View provideMyView() {
		return view;
	}

	@ActivityScope
	@Provides
	MyContract.Model provideMyModel(MyModel model) {
		return model;
	}
}
