// Stand-in for MVPArms' GlobalConfigModule: the settings the app's ConfigModule gives the framework (base URL, Gson, OkHttp, error listener, Glide defaults).
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

@Module
public class GlobalConfigModule {
    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    private final HttpUrl mApiUrl;
    private final ResponseErrorListener mErrorListener;
    private final GsonConfiguration mGsonConfiguration;
    private final OkhttpConfiguration mOkhttpConfiguration;
    private final GlideAppliesOptions mGlideAppliesOptions;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mErrorListener = builder.responseErrorListener;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mGlideAppliesOptions = builder.glideAppliesOptions;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        // This stub throws when no base URL was set, whereas MVPArms' GlobalConfigModule falls
        // back to a built-in default URL.
        if (mApiUrl == null) {
            throw new IllegalStateException("the ConfigModule gave no base url");
        }
        return mApiUrl;
    }

    @Singleton
    @Provides
    ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener != null ? mErrorListener : new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
            }
        };
    }

    @Singleton
    @Provides
    GsonConfiguration provideGsonConfiguration() {
        return mGsonConfiguration != null ? mGsonConfiguration : new GsonConfiguration() {
            @Override
            public void configGson(Context context, GsonBuilder builder) {
            }
        };
    }

    @Singleton
    @Provides
    OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration != null ? mOkhttpConfiguration : new OkhttpConfiguration() {
            @Override
            public void configOkhttp(Context context, OkHttpClient.Builder builder) {
            }
        };
    }

    /** The app's Glide defaults, or null; read when the framework starts Glide. */
    public GlideAppliesOptions getGlideAppliesOptions() {
        return mGlideAppliesOptions;
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private ResponseErrorListener responseErrorListener;
        private GsonConfiguration gsonConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private GlideAppliesOptions glideAppliesOptions;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            // HttpUrl.get throws IllegalArgumentException on a malformed URL, so a bad URL fails
            // here, whereas MVPArms uses HttpUrl.parse, which returns null.
            this.apiUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder glideAppliesOptions(GlideAppliesOptions glideAppliesOptions) {
            this.glideAppliesOptions = glideAppliesOptions;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
