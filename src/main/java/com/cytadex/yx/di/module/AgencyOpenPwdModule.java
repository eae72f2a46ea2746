package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.AgencyOpenPwdContract;
import com.cytadex.yx.mvp.model.AgencyOpenPwdModel;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * arms项目中的很多对象都是通过dagger注入到需要使用的类中去，如果对dagger不熟悉，请先学习dagger用法（https://google.github.io/dagger/）
 * <p>
 * {@link Module} 声明 {@link AgencyOpenPwdModule} 是一个 dagger 的 Module 类，这样 dagger 才能找到它
 * {@link Provides} 这个方法的返回值会被拿来当做依赖对象, 这个方法是用来向 dagger 表示它能提供某些特定类型的依赖,
 *                  {@link Provides} 修饰的方法的命名推荐使用 provide 关键字
 * <p>
 */

@Module
public class AgencyOpenPwdModule {

    /**
     * Kept from construction and never replaced. A null only surfaces when the view is first
     * requested.
     */
    private AgencyOpenPwdContract.View view;

    /**
     * 构建AgencyOpenPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link Presenter}
     *
     * @param view
     */
    public AgencyOpenPwdModule(AgencyOpenPwdContract.View view) {
        this.view = view;
    }

    /**
     * One view per activity-scoped component.
     */
    @ActivityScope
    @Provides
    AgencyOpenPwdContract.View provideAgencyOpenPwdView() {
        return this.view;
    }

    /**
     * Lets consumers ask for the contract type while Dagger supplies the concrete model, one per
     * component.
     */
    @ActivityScope
    @Provides
    AgencyOpenPwdContract.Model provideAgencyOpenPwdModel(AgencyOpenPwdModel model) {
        return model;
    }
}
