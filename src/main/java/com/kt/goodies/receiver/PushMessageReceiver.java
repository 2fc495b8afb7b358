/*
 * JPush broadcast receiver that mainly logs push events: notification arrival, opening and
 * dismissal, custom messages, connection and registration, and the results of tag, alias and
 * mobile-number requests. The four result handlers share one shape: fetch the TagAliasHelper
 * singleton, log the sequence and payload, init the helper with the context, branch on error code
 * zero for success, then call the superclass. Notification button taps are sorted into log lines
 * by the action extra string.
 */
package com.kt.goodies.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.app.common.push.TagAliasHelper;
import com.blankj.utilcode.util.LogUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class PushMessageReceiver extends JPushMessageReceiver {

  @Override
  public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    super.onNotifyMessageOpened(context, message);
    Log.e("PushMessageReceiver", "[onNotifyMessageOpened] " + message);
    // Logs the notification's extras at error level through LogUtils, next to the plain message
    // dump above.
    LogUtils.log(Log.ERROR, "PushMessageReceiver", message.notificationExtras);
  }

  @Override
  public void onMultiActionClicked(Context context, Intent intent) {
    super.onMultiActionClicked(context, intent);
    Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
    // This extra carries the value that tells which notification button was tapped.
    String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

    //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
    if (nActionExtra == null) {
      Log.d("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
      return;
    }

    // Only logs: the three known values each get their own message, and any other non-null value
    // lands in the final branch.
    if (nActionExtra.equals("my_extra1")) {
      Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮一");
    } else if (nActionExtra.equals("my_extra2")) {
      Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮二");
    } else if (nActionExtra.equals("my_extra3")) {
      Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮三");
    } else {
      Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
    }
  }

  @Override
  public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    TagAliasHelper helper = TagAliasHelper.getInstance();
    // Logged so this result line can be matched with the request that used the same sequence.
    int sequence = jPushMessage.getSequence();
    Log.i("JIGUANG-TagAliasHelper",
        "action - onTagOperatorResult, sequence:" + sequence + ",tags:" + jPushMessage.getTags());
    Log.i("JIGUANG-TagAliasHelper", "tags size:" + jPushMessage.getTags().size());
    // The helper is initialised with this receiver's context on every result, before the
    // error-code branch.
    helper.init(context);
    // Error code 0 is success; any other code is logged at error level with the code appended.
    if (jPushMessage.getErrorCode() == 0) {
      Log.i("JIGUANG-TagAliasHelper", "action - modify tag Success,sequence:" + sequence);
    } else {
      String logs = "Failed to modify tags";
      // 6018: too many tags on this device
      if (jPushMessage.getErrorCode() == 6018) {
        // Example: code 6018 yields "Failed to modify tags, tags is exceed limit need to clean,
        // errorCode:6018".
        logs += ", tags is exceed limit need to clean";
      }
      Log.e("JIGUANG-TagAliasHelper", logs + ", errorCode:" + jPushMessage.getErrorCode());
    }
    // The superclass call comes last, after all logging.
    super.onTagOperatorResult(context, jPushMessage);
  }

  @Override
  public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    TagAliasHelper helper = TagAliasHelper.getInstance();
    Log.i("JIGUANG-TagAliasHelper",
        "action - onCheckTagOperatorResult, sequence:" + jPushMessage.getSequence() + ",checktag:"
            + jPushMessage.getCheckTag());
    helper.init(context);
    if (jPushMessage.getErrorCode() == 0) {
      // On success the log names the checked tag and its bind state from getTagCheckStateResult.
      Log.i("JIGUANG-TagAliasHelper",
          "modify tag " + jPushMessage.getCheckTag() + " bind state success,state:"
              + jPushMessage.getTagCheckStateResult());
    } else {
      Log.e("JIGUANG-TagAliasHelper", "Failed to modify tags, errorCode:" + jPushMessage.getErrorCode());
    }
    super.onCheckTagOperatorResult(context, jPushMessage);
  }

  @Override
  public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    TagAliasHelper helper = TagAliasHelper.getInstance();
    int sequence = jPushMessage.getSequence();
    Log.i("JIGUANG-TagAliasHelper",
        "action - onAliasOperatorResult, sequence:" + sequence + ",alias:" + jPushMessage.getAlias());
    helper.init(context);
    if (jPushMessage.getErrorCode() == 0) {
      Log.i("JIGUANG-TagAliasHelper", "action - modify alias Success,sequence:" + sequence);
    } else {
      // Same shape as the tag handler, without a special case for any error code.
      Log.e("JIGUANG-TagAliasHelper", "Failed to modify alias, errorCode:" + jPushMessage.getErrorCode());
    }
    super.onAliasOperatorResult(context, jPushMessage);
  }

  @Override
  public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    TagAliasHelper helper = TagAliasHelper.getInstance();
    int sequence = jPushMessage.getSequence();
    // The mobile number itself goes into the info log.
    Log.i("JIGUANG-TagAliasHelper",
        "action - onMobileNumberOperatorResult, sequence:" + sequence + ",mobileNumber:"
            + jPushMessage.getMobileNumber());
    helper.init(context);
    if (jPushMessage.getErrorCode() == 0) {
      Log.i("JIGUANG-TagAliasHelper", "action - set mobile number Success,sequence:" + sequence);
    } else {
      Log.e("JIGUANG-TagAliasHelper",
          "Failed to set mobile number, errorCode:" + jPushMessage.getErrorCode());
    }
    super.onMobileNumberOperatorResult(context, jPushMessage);
  }

  /**
   * Unlike the other callbacks, this one and the next three only log and never call their
   * superclass method.
   */
  @Override
  public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    Log.e("PushMessageReceiver", "[onNotifyMessageDismiss] " + message);
  }

  @Override
  public void onRegister(Context context, String registrationId) {
    Log.e("PushMessageReceiver", "[onRegister] " + registrationId);
  }

  @Override
  public void onConnected(Context context, boolean isConnected) {
    Log.e("PushMessageReceiver", "[onConnected] " + isConnected);
  }

  @Override
  public void onCommandResult(Context context, CmdMessage cmdMessage) {
    Log.e("PushMessageReceiver", "[onCommandResult] " + cmdMessage);
  }

  @Override
  public void onMessage(Context context, CustomMessage customMessage) {
    // The superclass runs before logging here, as in the two handlers below.
    super.onMessage(context, customMessage);
    Log.e("PushMessageReceiver", "[onMessage] " + customMessage);
  }

  @Override
  public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    super.onNotifyMessageArrived(context, message);
    Log.e("PushMessageReceiver", "[onNotifyMessageArrived] " + message);
  }

  @Override
  public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    super.onNotificationSettingsCheck(context, isOn, source);
    // Logs whether notifications are on and the source value the SDK reports for the check.
    Log.e("PushMessageReceiver", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
  }
}
