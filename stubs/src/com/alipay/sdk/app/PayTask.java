// Stand-in for the Alipay SDK's PayTask: Alipay is not reachable here (the served SDK, under
// Robolectric, answers only "5000 repeated request"), so payV2 answers "6001" (the user left
// without paying) unless a test has set another answer with setAnswerForTest. A paid answer first
// does what Alipay's server does after a payment: it tells the merchant's server, at the order
// string's notify_url, that out_trade_no was paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String answerStatus = "6001";
    private static volatile String answerResult = "";

    public PayTask(Activity activity) {
    }

    /**
     * Test-only: the resultStatus and result the next payV2 calls answer with (for example
     * "9000", the paid answer); null puts back the unpaid answer "6001".
     */
    public static void setAnswerForTest(String resultStatus, String result) {
        answerStatus = resultStatus == null ? "6001" : resultStatus;
        answerResult = result == null ? "" : result;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        if ("9000".equals(answerStatus)) {
            notifyMerchant(orderInfo);
        }
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", answerStatus);
        answer.put("result", answerResult);
        answer.put("memo", "9000".equals(answerStatus) ? "" : "not paid");
        return answer;
    }

    private static void notifyMerchant(String orderInfo) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : String.valueOf(orderInfo).split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        if (!fields.containsKey("notify_url")) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(fields.get("notify_url")
                    + "?trade_status=TRADE_SUCCESS&out_trade_no=" + fields.get("out_trade_no")).openConnection();
            connection.setRequestMethod("POST");
            connection.getResponseCode();
            connection.disconnect();
        } catch (java.io.IOException e) {
            // the merchant's server was not reached: the order stays unpaid there
        }
    }
}
