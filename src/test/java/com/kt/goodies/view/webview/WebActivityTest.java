package com.kt.goodies.view.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import app.ui.binding.WebActivityBinding;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void theAgreementLinkOpensTheWebPageWithItsTitle() {
        app.account.UserAgreementClickListener.INSTANCE.onClick(null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebActivityBinding binding = (WebActivityBinding) activity.getBinding();
        assertEquals("用户协议", binding.titleTv.getText().toString());
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) binding.webView.getView()).getLastLoadedUrl());

    }

    @Test
    public void htmlContentIsShownInsteadOfAUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "系统维护通知").putExtra("content", "今晚02:00-04:00系统维护");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebActivityBinding binding = (WebActivityBinding) activity.getBinding();
        assertTrue(shadowOf((WebView) binding.webView.getView()).getLastLoadDataWithBaseURL().data.contains("今晚02:00-04:00系统维护"));
    }
}
