// Stand-in for MVPArms' AppDelegate: starts the framework for the Application, configured by the ConfigModule the manifest names.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Each manifest meta-data entry whose value is "ConfigModule" names a ConfigModule class (the
 * entry's name), which is made with its no-argument constructor.
 */
public class AppDelegate implements App, AppLifecycles {
    private static final String CONFIG_MODULE_VALUE = "ConfigModule";

    private AppComponent mAppComponent;
    private final List<ConfigModule> mModules;
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();

    public AppDelegate(Context context) {
        this.mModules = parseConfigModules(context);
    }

    /**
     * An empty body in this stub, whereas MVPArms' AppDelegate passes attachBaseContext on to the
     * AppLifecycles that the ConfigModules inject.
     */
    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
            // Only activity lifecycle callbacks are collected here, whereas MVPArms' AppDelegate
            // also collects each module's AppLifecycles and fragment lifecycle callbacks.
            module.injectActivityLifecycle(application, mActivityLifecycles);
        }
        GlobalConfigModule globalConfigModule = builder.build();
        mAppComponent = DaggerAppComponent.builder()
                .application(application)
                .globalConfigModule(globalConfigModule)
                .build();
        AppManager.getAppManager().init(application);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
        if (globalConfigModule.getGlideAppliesOptions() != null) {
            GlideBuilder glideBuilder = new GlideBuilder();
            globalConfigModule.getGlideAppliesOptions().applyGlideOptions(application, glideBuilder);
            Glide.init(application, glideBuilder);
        }
    }

    @Override
    public void onTerminate(Application application) {
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        mActivityLifecycles.clear();
        mAppComponent = null;
    }

    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppComponent is made in AppDelegate.onCreate, which hasn't run");
        }
        return mAppComponent;
    }

    private static List<ConfigModule> parseConfigModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return modules;
            }
            for (String key : metaData.keySet()) {
                if (CONFIG_MODULE_VALUE.equals(metaData.get(key))) {
                    modules.add((ConfigModule) Class.forName(key).newInstance());
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("can't make the ConfigModule the manifest names", e);
        }
        return modules;
    }
}
