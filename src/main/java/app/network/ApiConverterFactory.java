/*
 * Plugs into Retrofit and handles the two directions differently. Request bodies go to the Gson
 * factory passed in. Every response body is read by an ApiResponseConverter built around a Gson
 * that is created lazily on first use. The passed factory is never asked for response converters,
 * so its Gson settings affect only requests.
 */
package app.network;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiConverterFactory extends Converter.Factory {

    public final GsonConverterFactory gsonFactory;
    /**
     * Created once per factory instance, on the first response conversion; kotlin lazy
     * synchronizes by default, so concurrent first calls still share one Gson.
     */
    public final Lazy gsonProvider = kotlin.LazyKt.lazy(GsonProvider.INSTANCE);

    /**
     * @param gsonFactory 具体的 GsonConverterFactory 实现类由外部传入
     */
    public ApiConverterFactory(GsonConverterFactory gsonFactory) {
        Intrinsics.checkNotNullParameter(gsonFactory, "create");
        this.gsonFactory = gsonFactory;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(parameterAnnotations, "parameterAnnotations");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // A converter is returned for every type, so Retrofit never falls through to a later
        // converter factory for responses.
        return new ApiResponseConverter<>((Gson) gsonProvider.getValue(), type);
    }

    public static final class GsonProvider extends Lambda implements Function0 {
        public static final GsonProvider INSTANCE = new GsonProvider();

        public GsonProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new Gson();
        }
    }
}
