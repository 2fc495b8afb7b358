package com.kt.goodies.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void theReceiverAndServiceAreRegisteredAndAResultInitialisesTheHelper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
                new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName()), 0);
        assertEquals(1, receivers.size());
        assertEquals("com.kt.goodies.receiver.PushMessageReceiver", receivers.get(0).activityInfo.name);
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0);
        assertEquals("com.kt.goodies.service.PushService", services.get(0).serviceInfo.name);

        JPushMessageReceiver receiver = (JPushMessageReceiver) Class.forName(receivers.get(0).activityInfo.name)
                .getConstructor().newInstance();
        receiver.onAliasOperatorResult(app, new JPushMessage());
        Class<?> helper = Class.forName("com.app.common.push.TagAliasHelper");
        Object instance = helper.getMethod("getInstance").invoke(null);
        assertSame(app, helper.getField("context").get(instance));
    }
}
