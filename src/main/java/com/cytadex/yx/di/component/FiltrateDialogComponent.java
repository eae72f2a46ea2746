/*
 * Dagger component that joins FiltrateDialogModule to the parent AppComponent to inject a filter
 * dialog.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.FiltrateDialogModule;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogFiltrate;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for DialogFiltrate; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = FiltrateDialogModule.class, dependencies = AppComponent.class)
public interface FiltrateDialogComponent {
    /**
     * Call on each dialog before use; its injected fields stay null until then.
     */
    void inject(DialogFiltrate dialog);
}
