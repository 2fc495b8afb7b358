/*
 * Checks how ApiResponseConverter, built from a Gson and the BaseBean<String> type, treats a JSON
 * body: a body whose code is 10010002 ends in a LoginRequiredException that carries that code, and
 * a body with code 0 is parsed into the typed envelope.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kt.goodies.bean.BaseBean;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiResponseConverterTest {

    /**
     * Wraps a JSON string as an application/json body, the input the converter reads.
     */
    private static ResponseBody body(String json) {
        return ResponseBody.create(MediaType.get("application/json"), json);
    }

    /**
     * Builds a new converter on each call; the anonymous TypeToken keeps the full generic type, so
     * the data field is parsed as a String.
     */
    private static ApiResponseConverter<BaseBean<String>> converter() {
        return new ApiResponseConverter<>(new Gson(), new TypeToken<BaseBean<String>>() { }.getType());
    }

    @Test
    public void loginCodeBecomesLoginRequiredException() {
        ARouter.init(RuntimeEnvironment.getApplication());
        LoginRequiredException e = assertThrows(LoginRequiredException.class,
                () -> converter().convert(body("{\"code\":10010002,\"msg\":\"login\",\"success\":false}")));
        // The exception keeps the response's code, so a caller can read which code caused it.
        assertEquals(10010002, e.errorCode);
    }

    @Test
    public void otherCodesParseTheTypedEnvelope() throws Exception {
        // Code 0 parses; "x" comes back from getData as a String because of the BaseBean<String>
        // type given above.
        BaseBean<String> bean = converter().convert(body("{\"code\":0,\"msg\":\"ok\",\"success\":true,\"data\":\"x\"}"));
        assertEquals(0, bean.getCode());
        assertEquals("x", bean.getData());
    }
}
