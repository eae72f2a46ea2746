/*
 * Supplies the split-shipment screen's View and Model. The View is the reference given to the
 * constructor, and the Model is the injected SplitShipmentModel returned as the contract
 * interface. Both carry the activity scope, so one component reuses them.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.SplitShipmentContract;
import com.cytadex.yx.mvp.model.SplitShipmentModel;

import dagger.Provides;

@dagger.Module
public class SplitShipmentModule {
	private SplitShipmentContract.View view;

	/**
	 * 构建SplitShipmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public SplitShipmentModule(SplitShipmentContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	SplitShipmentContract.View provideSplitShipmentView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	SplitShipmentContract.Model provideSplitShipmentModel(SplitShipmentModel model) {
		// No wrapping or setup is done: the injected model object is exactly what consumers
		// receive.
		return model;
	}
}
