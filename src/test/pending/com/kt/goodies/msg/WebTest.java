package com.kt.goodies.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.kt.goodies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    private static WebView engine(Activity activity) {
        return (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.web_view)).getView();
    }

    @Test
    public void theAgreementLinkOpensTheWebPageWithItsTitle() throws Exception {
        View.OnClickListener agreement = (View.OnClickListener) Class.forName("app.account.UserAgreementClickListener")
                .getField("INSTANCE").get(null);
        agreement.onClick(null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.kt.goodies.view.webview.WebActivity", intent.getComponent().getClassName());

        Activity page = Screens.open(intent.getComponent().getClassName(), intent);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(intent.getStringExtra("url"), shadowOf(engine(page)).getLastLoadedUrl());
    }

    @Test
    public void aNoticeShowsItsHtmlContent() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.kt.goodies.view.webview.WebActivity")
                .putExtra("title", "系统维护通知").putExtra("content", "今晚02:00-04:00系统维护");
        Activity page = Screens.open(intent.getComponent().getClassName(), intent);
        assertEquals("系统维护通知", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(shadowOf(engine(page)).getLastLoadDataWithBaseURL().data.contains("今晚02:00-04:00系统维护"));
    }
}
