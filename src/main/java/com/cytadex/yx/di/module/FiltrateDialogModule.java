/*
 * Dagger module for the filter dialog that provides its View, a three-column grid layout manager,
 * a grade adapter with its backing list, and binds the Model interface to FiltrateDialogModel.
 * Because the list provider is activity scoped, the adapter gets the same ArrayList as any other
 * injection of that list within one component.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.FiltrateDialogContract;
import com.cytadex.yx.mvp.model.FiltrateDialogModel;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.ui.adapter.ClinetGradeAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class FiltrateDialogModule {
    private FiltrateDialogContract.View view;

    /**
     * 构建FiltrateDialogModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public FiltrateDialogModule(FiltrateDialogContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FiltrateDialogContract.View provideFiltrateDialogView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Needs the View from the constructor to be non-null and able to give a context when this
        // is first requested.
        return new GridLayoutManager(view.getContext(), 3);
    }

    @ActivityScope
    @Provides
    RecyclerView.Adapter provideClinetGradeAdapter(List<ClientGrade> list) {
        return new ClinetGradeAdapter(list, view);
    }

    @ActivityScope
    @Provides
    List<ClientGrade> provideClinetGradeList() {
        return new ArrayList<>();
    }

    //model
    @ActivityScope
    @Provides
    FiltrateDialogContract.Model provideFiltrateDialogModel(FiltrateDialogModel model) {
        return model;
    }
}
