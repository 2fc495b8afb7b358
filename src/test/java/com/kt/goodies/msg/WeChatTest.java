package com.kt.goodies.msg;

import com.kt.goodies.start.AppHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.common.core.view.login.LoginViewModel;
import backend.Backend;

import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.R;
import com.kt.goodies.view.login.LoginActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeChatTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        new com.kt.goodies.start.AppHost();
        SPUtils.getInstance().clear();
    }

    @After
    public void tearDown() {
        AppHost.endShown();
        Backend.stop();
    }

    /** WeChat answers an auth request by starting the app's wxapi entry through its SDK's channel. */
    private static Activity deliverFromWeChat(SendAuth.Resp resp) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Screens.open(intent.getComponent().getClassName(), intent);
    }

    @Test
    public void aWeChatAuthResultReachesTheLoginScreensReceiver() throws Exception {
        LoginActivity login = (LoginActivity) Screens.open(LoginActivity.class.getName(), null);
        View wechat = new View(login);
        wechat.setId(R.id.customized_btn_id_1);
        new LoginActivity.LoginClickListener(0, (LoginViewModel) login.getViewModel()).onClick(wechat);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        Activity entry = deliverFromWeChat(resp);
        assertEquals("com.kt.goodies.wxapi.WXEntryActivity", entry.getClass().getName());
        assertTrue(entry.isFinishing());

        AppHost.waitFor(login::isFinishing);
        assertTrue(login.isFinishing());
        String userId = Backend.state().identities.get("t2:wx-code-1");
        assertEquals(userId, SPUtils.getInstance().getString("userid"));
        assertEquals(userId, Backend.state().tokens.get(SPUtils.getInstance().getString("token")));
    }
}
