package com.kt.goodies.msg;

import com.kt.goodies.start.AppHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import backend.Backend;

import com.kt.goodies.R;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    private static WebView engine(Activity activity) {
        return (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.web_view)).getView();
    }

    private String base;

    @Before
    public void setUp() throws Exception {
        base = Backend.start();
        AppHost.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        AppHost.endShown();
        Backend.stop();
    }

    private static Activity openStarted() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Screens.open(intent.getComponent().getClassName(), intent);
    }

    @Test
    public void theAgreementLinkOpensTheWebPageWithItsTitle() throws Exception {
        ((View.OnClickListener) Class.forName("app.account.UserAgreementClickListener").getField("INSTANCE").get(null)).onClick(null);
        Activity page = openStarted();
        assertEquals("com.kt.goodies.view.webview.WebActivity", page.getClass().getName());
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(page.getIntent().getStringExtra("url"), shadowOf(engine(page)).getLastLoadedUrl());
    }

    /** The first-launch agreement popup's link opens the plain WebView page. */
    @Test
    public void theAgreementPopupsLinkOpensTheWebViewPage() throws Exception {
        new com.kt.goodies.dialog.UserAgreementSpan().onClick(null);
        Activity page = openStarted();
        assertEquals("com.kt.goodies.view.webview.WebViewActivity", page.getClass().getName());
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        WebView engine = (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webview)).getView();
        assertEquals("http://docs.example/word/user_agreement.html", shadowOf(engine).getLastLoadedUrl());
    }

    /** The auction's "how to play" link; its image host is replaced by the loopback backend. */
    @Test
    public void theHowToPlayLinkOpensTheExplainImage() throws Exception {
        app.bidding.ExplainClickListener.INSTANCE.onClick(null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.kt.goodies.view.webview.ExplainActivity", intent.getComponent().getClassName());
        assertEquals(11, intent.getIntExtra("type", 0));
        assertTrue(intent.getStringExtra("url").endsWith("/word/paly_skill.png"));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(30, 120, BufferedImage.TYPE_INT_RGB), "png", png);
        Backend.state().files.put("paly_skill.png", png.toByteArray());
        Activity page = Screens.open(intent.getComponent().getClassName(), intent.putExtra("url", base + "/stub/files/paly_skill.png"));
        SubsamplingScaleImageView image = page.findViewById(R.id.image_view);
        AppHost.waitFor(() -> image.getSHeight() > 0);
        assertEquals(120, image.getSHeight());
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
