/*
 * Stamps every outgoing request with fixed platform and version headers and adds the token saved
 * under key token in the default SPUtils store, then passes the request down the chain. The token
 * is read for each request, so a newly saved one applies to the next call.
 */
package app.network;

import com.blankj.utilcode.util.SPUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        HttpUrl originalUrl = chain.request().url();
        HttpUrl url = originalUrl.newBuilder()
                .build();
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("platform", "android")
                .addHeader("version", "v1.3.6");
        String token = SPUtils.getInstance().getString("token", "");
        Intrinsics.checkNotNullExpressionValue(token, "getInstance().getString(\"token\", \"\")");
        Request request = builder
                .addHeader("token", token)
                .url(url)
                .build();
        return chain.proceed(request);
    }
}
