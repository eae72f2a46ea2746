/*
 * Wires the client-selection screen for sales returns. The contract Model is bound to
 * SalesReturnSelectClientModel, and the module builds a vertical list layout, an empty client list
 * and an adapter over that list. All three providers are activity-scoped, so within one component
 * the adapter receives the same list instance as any other consumer of it.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.SalesReturnSelectClientContract;
import com.cytadex.yx.mvp.model.SalesReturnSelectClientModel;
import com.cytadex.yx.mvp.model.entity.SalesReturnSelectClient;
import com.cytadex.yx.mvp.ui.adapter.SalesReturnSelectClientAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public abstract class SalesReturnSelectClientModule {

    @Binds
    abstract SalesReturnSelectClientContract.Model bindSalesReturnSelectClientModel(SalesReturnSelectClientModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(SalesReturnSelectClientContract.View view) {
        // The activity serves as the Context the layout manager needs. With this constructor, the
        // list lays out vertically.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static ArrayList<SalesReturnSelectClient> provideSalesReturnSelectClient() {
        // Starts empty. Because of the scope, contents added later go into the same reference the
        // adapter was given.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideSalesReturnSelectClientAdapter(ArrayList<SalesReturnSelectClient> list) {
        return new SalesReturnSelectClientAdapter(list);
    }

}
