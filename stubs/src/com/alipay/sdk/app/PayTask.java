// Stand-in for the Alipay SDK's PayTask: Alipay is not reachable here (the served SDK, under
// Robolectric, answers only "5000 repeated request"), so payV2 answers "6001" (the user left
// without paying) unless a test has set another answer with setAnswerForTest. A "9000" answer
// first tells the order string's notify_url that the order is paid, as Alipay's server would.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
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
            notifyPaid(orderInfo);
        }
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", answerStatus);
        answer.put("result", answerResult);
        answer.put("memo", "9000".equals(answerStatus) ? "" : "not paid");
        return answer;
    }

    private static void notifyPaid(String orderInfo) {
        Map<String, String> params = new HashMap<>();
        for (String kv : orderInfo.split("&")) {
            String[] p = kv.split("=", 2);
            params.put(p[0], p.length > 1 ? p[1] : "");
        }
        if (!params.containsKey("notify_url")) {
            return;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(params.get("notify_url") + "?trade_status=TRADE_SUCCESS&out_trade_no="
                    + params.get("out_trade_no")).openConnection();
            c.setRequestMethod("POST");
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            // Not notified: the order stays unpaid at the shop.
        }
    }
}
