/*
 * Dagger component annotated ActivityScope that injects DiagramFragment from DiagramModule plus
 * the shared AppComponent bindings.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.DiagramModule;
import com.cytadex.yx.mvp.ui.fragment.DiagramFragment;

import dagger.Component;

@ActivityScope
@Component(modules = DiagramModule.class, dependencies = AppComponent.class)
public interface DiagramComponent {
    void inject(DiagramFragment fragment);
}
