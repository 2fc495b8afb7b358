/*
 * Holds the app's single OkHttp client and two lazily built Retrofit proxies of ApiService that
 * share it. Every request passes the header interceptor and has 30-second connect, read and write
 * timeouts. getService and getApi return the proxy whose responses ApiResponseConverter checks for
 * the login-required code. getNoExceptionService returns one decoded by plain Gson, where that
 * code arrives as ordinary data. Each proxy is built on its first access, not when the class
 * loads.
 */
package app.network;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiManager {

    public static final ApiManager INSTANCE = new ApiManager();

    public static final OkHttpClient httpClient;
    /**
     * Must stay above the static block: static initializers run in textual order, so moving this
     * below it would hand a null interceptor to the builder.
     */
    public static final Interceptor headerInterceptor = HeaderInterceptor.INSTANCE;
    public static final Lazy service;
    public static final Lazy noExceptionService;

    static {
        httpClient = new OkHttpClient()
                .newBuilder()
                .addInterceptor(headerInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        service = kotlin.LazyKt.lazy(ServiceFactory.serviceFactory);
        noExceptionService = kotlin.LazyKt.lazy(ServiceFactory.noExceptionFactory);
    }

    public static final class ServiceFactory extends Lambda implements Function0 {
        public static final ServiceFactory noExceptionFactory = new ServiceFactory(0);
        public static final ServiceFactory serviceFactory = new ServiceFactory(1);

        public final int id;

        public ServiceFactory(int id) {
            super(0);
            this.id = id;
        }

        /**
         * Id 0 uses the stock Gson converter and id 1 wraps it in ApiConverterFactory. Both
         * branches read the base URL from the goodies.api.url system property, falling back to a
         * built-in default. Because the result is cached by Lazy, the property only counts if it
         * is set before the first getValue call.
         */
        @Override
        public final Object invoke() {
            int id = this.id;
            if (id == 0) {
                Retrofit retrofit = new Retrofit.Builder()
                        .client(httpClient)
                        .baseUrl(System.getProperty("goodies.api.url", "https://api.shop.example"))
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                return retrofit.create(ApiService.class);
            } else if (id == 1) {
                Retrofit retrofit = new Retrofit.Builder()
                        .client(httpClient)
                        .baseUrl(System.getProperty("goodies.api.url", "https://api.shop.example"))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(new ApiConverterFactory(GsonConverterFactory.create()))
                        .build();
                return retrofit.create(ApiService.class);
            } else {
                // Any id other than 0 or 1 ends here, and throw null raises a
                // NullPointerException.
                throw null;
            }
        }
    }

    public static ApiService getService() {
        Object value = service.getValue();
        // Lazy.getValue builds the proxy on the first call and returns the cached one afterwards.
        Intrinsics.checkNotNullExpressionValue(value, "<get-service>(...)");
        return (ApiService) value;
    }

    public static ApiService getNoExceptionService() {
        Object value = noExceptionService.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-noExceptionservice>(...)");
        return (ApiService) value;
    }

    /** Callers name the shared service also getApi() and ApiManager.ApiFactory. */
    public static final ApiFactory ApiFactory = app.network.ApiFactory.INSTANCE;

    /**
     * Delegates to getService, so it triggers the same one-time Retrofit build.
     */
    public static ApiService getApi() {
        return getService();
    }

}
