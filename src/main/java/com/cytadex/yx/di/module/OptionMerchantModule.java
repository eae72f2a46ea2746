/*
 * Dagger module for the merchant-selection list screen. Besides the View and the
 * OptionMerchantModel binding, it supplies a vertical LinearLayoutManager built from the view's
 * activity. It also supplies an OptionMerchantAdapter constructed with the provided empty
 * ArrayList. All bindings are ActivityScope, so within one component the adapter gets the same
 * list instance that is injected elsewhere.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.OptionMerchantContract;
import com.cytadex.yx.mvp.model.OptionMerchantModel;
import com.cytadex.yx.mvp.model.entity.OptionMerchantInfo;
import com.cytadex.yx.mvp.ui.adapter.OptionMerchantAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class OptionMerchantModule {
    /**
     * provideLayoutManager reads this field, so it must be set and non-null before the layout
     * manager is provided.
     */
    private OptionMerchantContract.View view;

    /**
     * 构建OptionMerchantModule时,将OptionMerchantContract.View传入,以供OptionMerchantModule.provideOptionMerchantView()使用
     *
     * @param view
     */
    public OptionMerchantModule(OptionMerchantContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OptionMerchantContract.View provideOptionMerchantView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // view.getActivity() is called at provision time, so the view must already be able to
        // return its activity then.
        return new LinearLayoutManager(view.getActivity());
    }
    @ActivityScope
    @Provides
    RecyclerView.Adapter provideOptionMerchantAdapter(List<OptionMerchantInfo.ElementsBean> list){
        // The list comes from provideOptionMerchantList, so the adapter starts with zero items.
        return new OptionMerchantAdapter(list);
    }

    @ActivityScope
    @Provides
    List<OptionMerchantInfo.ElementsBean> provideOptionMerchantList(){
        // This list starts empty. A new ArrayList is returned on each call to this method.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    OptionMerchantContract.Model provideOptionMerchantModel(OptionMerchantModel model) {
        return model;
    }
}
