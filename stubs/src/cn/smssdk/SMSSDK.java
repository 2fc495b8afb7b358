// Stand-in for MobTech SMSSDK: no SMS can be sent here. getVerificationCode makes a random
// 6-digit code for the phone and hands it to the app's backend replacement (POST JSON
// {"phone","code"} to <goodies.api.url>/stub/sms/code), so the backend refuses any other code;
// then it tells the registered handlers, on that background thread, as the SDK does.
package cn.smssdk;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public final class SMSSDK {

    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final List<EventHandler> HANDLERS = new ArrayList<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private SMSSDK() {
    }

    public static void registerEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            HANDLERS.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            HANDLERS.remove(handler);
        }
    }

    /**
     * The country argument is ignored in this stub, while the SDK uses it as the phone's country
     * code.
     */
    public static void getVerificationCode(String country, final String phone) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                try {
                    postCode(phone, code);
                } catch (Exception e) {
                    afterEvent(RESULT_ERROR, e);
                    return;
                }
                afterEvent(RESULT_COMPLETE, Boolean.FALSE);
            }
        }, "SMSSDK").start();
    }

    private static void postCode(String phone, String code) throws Exception {
        String base = System.getProperty("goodies.api.url", "https://api.shop.example");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/stub/sms/code").openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            String body = "{\"phone\":\"" + escape(phone) + "\",\"code\":\"" + code + "\"}";
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IllegalStateException("code not accepted: HTTP " + status);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void afterEvent(int result, Object data) {
        List<EventHandler> handlers;
        synchronized (HANDLERS) {
            handlers = new ArrayList<>(HANDLERS);
        }
        for (EventHandler handler : handlers) {
            handler.afterEvent(EVENT_GET_VERIFICATION_CODE, result, data);
        }
    }
}
