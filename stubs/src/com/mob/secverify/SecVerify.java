// Stand-in for MobTech SecVerify (one-click login through the carrier): no carrier is reachable
// here, so the stand-in plays the carrier's part for this device's own line, the SIM's line
// number (TelephonyManager.getLine1Number, set by the host). verify makes a random token for that
// number and hands the pair to the app's backend replacement (POST JSON {"token","phone"} to
// <goodies.api.url>/stub/secverify/token), as the carrier's server would know it when the shop's
// server exchanges the token; then it answers on the main thread with the token. A device without
// a line number gets the carrier's failure. The authorization page is never shown.
package com.mob.secverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mob.MobSDK;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.LandUiSettings;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;

import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public final class SecVerify {

    /** The stand-in's own error code: the carrier gives no number for this device. */
    public static final int CODE_NO_NUMBER = -1;
    /** The stand-in's own error code: the token did not reach the carrier's server. */
    public static final int CODE_NETWORK = -2;

    private static final SecureRandom RANDOM = new SecureRandom();

    private SecVerify() {
    }

    public static boolean isVerifySupport() {
        return true;
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setTimeOut(int timeout) {
    }

    public static void preVerify(final PreVerifyCallback callback) {
        final String number = lineNumber();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (number.isEmpty()) {
                    callback.onFailure(noNumber());
                } else {
                    callback.onComplete(null);
                }
            }
        });
    }

    public static void verify(VerifyResultCallback callback) {
        final VerifyResultCallback.VerifyCallCallback calls = new VerifyResultCallback.VerifyCallCallback();
        callback.initCallback(calls);
        final String number = lineNumber();
        final String operator = operator();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final VerifyException error;
                final VerifyResult result;
                if (number.isEmpty()) {
                    error = noNumber();
                    result = null;
                } else {
                    String token = new BigInteger(128, RANDOM).toString(16);
                    VerifyException failed = null;
                    try {
                        postToken(token, number);
                    } catch (Exception e) {
                        failed = new VerifyException(CODE_NETWORK, String.valueOf(e));
                    }
                    error = failed;
                    result = failed == null ? new VerifyResult(new BigInteger(64, RANDOM).toString(16), token, operator) : null;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null && calls.complete != null) {
                            calls.complete.handle(result);
                        } else if (result == null && calls.failure != null) {
                            calls.failure.handle(error);
                        }
                    }
                });
            }
        }, "SecVerify").start();
    }

    public static void setUiSettings(UiSettings settings) {
    }

    public static void setLandUiSettings(LandUiSettings settings) {
    }

    public static void autoFinishOAuthPage(boolean autoFinish) {
    }

    public static void finishOAuthPage() {
    }

    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) {
    }

    private static TelephonyManager telephony() {
        return (TelephonyManager) MobSDK.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String lineNumber() {
        String number = telephony().getLine1Number();
        return number == null ? "" : number.trim();
    }

    /** The carrier of the SIM, by its MCC+MNC: CMCC, CUCC or CTCC ("" for another). */
    private static String operator() {
        String code = telephony().getSimOperator();
        if (code == null || !code.startsWith("460") || code.length() < 5) {
            return "";
        }
        switch (code.substring(3, 5)) {
            case "00": case "02": case "04": case "07": case "08":
                return "CMCC";
            case "01": case "06": case "09":
                return "CUCC";
            case "03": case "05": case "11":
                return "CTCC";
            default:
                return "";
        }
    }

    private static void postToken(String token, String phone) throws Exception {
        String base = System.getProperty("goodies.api.url", "https://api.shop.example");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/stub/secverify/token").openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            String body = "{\"token\":\"" + token + "\",\"phone\":\"" + phone.replace("\\", "").replace("\"", "") + "\"}";
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IllegalStateException("token not accepted: HTTP " + status);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static VerifyException noNumber() {
        return new VerifyException(CODE_NO_NUMBER, "the carrier gives no number for this device");
    }
}
