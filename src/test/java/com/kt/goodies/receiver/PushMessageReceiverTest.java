package com.kt.goodies.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.app.common.push.TagAliasHelper;
import com.kt.goodies.service.PushService;

import cn.jpush.android.api.JPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    @Test
    public void theReceiverAndServiceAreRegisteredAndAResultInitialisesTheHelper() {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
                new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName()), 0);
        assertEquals(1, receivers.size());
        assertEquals(PushMessageReceiver.class.getName(), receivers.get(0).activityInfo.name);
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0);
        assertEquals(PushService.class.getName(), services.get(0).serviceInfo.name);

        new PushMessageReceiver().onAliasOperatorResult(app, new JPushMessage());
        assertSame(app, TagAliasHelper.getInstance().context);
    }
}
