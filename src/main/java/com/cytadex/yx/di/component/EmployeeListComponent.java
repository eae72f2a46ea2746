/*
 * Dagger component that joins EmployeeListModule to the parent AppComponent and injects both an
 * employee list screen and a dialog.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.EmployeeListModule;
import com.cytadex.yx.mvp.ui.activity.EmployeeListAct;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogEmployeeList;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for EmployeeListAct, DialogEmployeeList; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = EmployeeListModule.class, dependencies = AppComponent.class)
public interface EmployeeListComponent {
    void inject(EmployeeListAct activity);
    void inject(DialogEmployeeList dialog);
}
