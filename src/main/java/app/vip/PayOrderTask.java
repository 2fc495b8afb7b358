/*
 * A zero-argument task that sends the order string in the response data to Alipay's payV2 call. It
 * then wraps the returned result map in a Message and posts it to the view model's payHandler,
 * which is where the payment outcome is read.
 */
package app.vip;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.kt.goodies.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class PayOrderTask extends Lambda implements Function0 {
  public final VipOpenViewModel activity;

  public final BaseBean<String> response;

  // Runs the Alipay payment and hands the result to the view model's handler.
  @Override
  public Object invoke() {
    Map<String, String> result = new PayTask(this.activity.getHost()).payV2(this.response.getData(), true);
    Message message = new Message();
    // The handler has to match this what value of 1 to recognise the message as a payment result;
    // obj carries the SDK's result map.
    message.what = 1;
    message.obj = result;
    this.activity.payHandler.sendMessage(message);
    return Unit.INSTANCE;
  }


  public PayOrderTask(VipOpenViewModel activity, BaseBean<String> response) {
    // The 0 passed to Lambda is the arity, matching Function0's argument-free invoke.
    super(0);
    this.activity = activity;
    this.response = response;
  }
}
