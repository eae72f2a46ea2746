/*
 * Activity-scoped Dagger component on DepartmentSearchModule and AppComponent. The same module
 * serves DepartmentSearchActivity and two dialog types.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.DepartmentSearchModule;
import com.cytadex.yx.mvp.ui.activity.DepartmentSearchActivity;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogDepartmentSelect;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogDepartmentSerach;

import dagger.Component;

@ActivityScope
@Component(modules = DepartmentSearchModule.class, dependencies = AppComponent.class)
public interface DepartmentSearchComponent {
    void inject(DepartmentSearchActivity activity);

    /**
     * The dialogs get their own inject overloads, so each instance can be injected from this graph
     * without an activity.
     */
    void inject(DialogDepartmentSelect dialog);

    void inject(DialogDepartmentSerach dialog);
}
