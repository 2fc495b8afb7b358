/*
 * Decodes a response body twice: first as a BaseBean to read its code, then as the declared type.
 * Code 10010002 stops decoding with a LoginRequiredException, whose constructor opens the login
 * route.
 */
package app.network;

import com.google.gson.Gson;
import com.kt.goodies.bean.BaseBean;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ApiResponseConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final Type type;

    public ApiResponseConverter(Gson gson, Type type) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(type, "type");
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        // string() drains the body, so the text is kept and parsed twice rather than read again.
        String string = value.string();
        BaseBean baseBean = gson.fromJson(string, BaseBean.class);
        if (baseBean.getCode() == 10010002) {
            throw new LoginRequiredException(baseBean.getCode());
        }
        return gson.fromJson(string, type);
    }
}
