/*
 * Dagger module for MerchantManageMapContract that hands back the View given to its constructor
 * and exposes the concrete MerchantManageMapModel as the contract's Model, both bound under
 * ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.MerchantManageMapContract;
import com.cytadex.yx.mvp.model.MerchantManageMapModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MerchantManageMapModule {
	private MerchantManageMapContract.View view;

	public MerchantManageMapModule(MerchantManageMapContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	MerchantManageMapContract.View provideMerchantManageMapView() {
		return view;
	}

	@ActivityScope
	@Provides
	MerchantManageMapContract.Model provideMerchantManageMapModel(MerchantManageMapModel model) {
		return model;
	}
}
