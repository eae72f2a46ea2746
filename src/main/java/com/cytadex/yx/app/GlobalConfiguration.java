package com.cytadex.yx.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.api.Api;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * App 的全局配置信息, 在 AndroidManifest 中以 meta-data (value 为 "ConfigModule") 声明, 框架启动时读取.
 * The base URL is Api.APP_DOMAIN unless the system property yx.api.domain gives another one; then
 * the files that models fetch by full URL from other hosts (the area tree) are fetched from it too.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(System.getProperty("yx.api.domain", Api.APP_DOMAIN))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .glideAppliesOptions(new GlideOptionsConfig())
                // The server's session cookies are kept in the app's PersistentCookieStore, which
                // the login screens clear and the web views read.
                .okhttpConfiguration((appContext, okhttpBuilder) -> okhttpBuilder.addInterceptor(chain -> {
                    HttpUrl base = HttpUrl.parse(System.getProperty("yx.api.domain", Api.APP_DOMAIN));
                    HttpUrl url = chain.request().url();
                    if (System.getProperty("yx.api.domain") == null || base == null || url.host().equals(base.host())) {
                        return chain.proceed(chain.request());
                    }
                    return chain.proceed(chain.request().newBuilder().url(url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()).build());
                }).cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        for (Cookie cookie : cookies) {
                            WEApplication.getCookieStore().add(url, cookie);
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        return WEApplication.getCookieStore().get(url);
                    }
                }));
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            /**
             * 标题栏: the title the screen sets with setTitle goes into an empty toolbar_title, and
             * toolbar_back goes back unless the screen handles it itself.
             */
            @Override
            public void onActivityStarted(final Activity activity) {
                View title = activity.findViewById(R.id.toolbar_title);
                if (title instanceof TextView && TextUtils.isEmpty(((TextView) title).getText())) {
                    ((TextView) title).setText(activity.getTitle());
                }
                View back = activity.findViewById(R.id.toolbar_back);
                if (back != null && !back.hasOnClickListeners()) {
                    back.setOnClickListener(v -> activity.onBackPressed());
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
