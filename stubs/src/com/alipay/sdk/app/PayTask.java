// Stand-in for the Alipay SDK's PayTask: Alipay is not reachable here (the served SDK, under
// Robolectric, answers only "5000 repeated request"), so payV2 answers "6001" (the user left
// without paying) unless a test has set another answer with setAnswerForTest.
package com.alipay.sdk.app;

import android.app.Activity;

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
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", answerStatus);
        answer.put("result", answerResult);
        answer.put("memo", "9000".equals(answerStatus) ? "" : "not paid");
        return answer;
    }
}
