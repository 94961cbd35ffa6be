// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.di.module;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

/**
 * Options the ConfigModules set in applyOptions: the Retrofit base URL, the OkHttp interceptors
 * (in the order added) and the listener for the app's RxErrorHandler.
 */
public class GlobalConfigModule {
    private final String mBaseUrl;
    private final List<Interceptor> mInterceptors;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mInterceptors = builder.interceptors;
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseUrl() {
        return mBaseUrl;
    }

    public List<Interceptor> interceptors() {
        return mInterceptors;
    }

    public ResponseErrorListener responseErrorListener() {
        return mErrorListener;
    }

    public static final class Builder {
        private String baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder baseurl(String url) {
            this.baseUrl = url;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
