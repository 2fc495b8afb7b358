package com.kt.goodies.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** Issue 9: the start from the launcher to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AppHost host = new AppHost();

    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return host.launch(launcher);
    }

    @Test
    public void firstStartAgreedReachesMainWithTabsAndHomeContent() {
        launch();
        assertTrue("the agreement popup shows on the first launch", host.await(() -> host.top() != null && host.top().findViewById(R.id.confirm_tv) != null));
        host.top().findViewById(R.id.confirm_tv).performClick();
        assertTrue(host.await(() -> host.top() != null && host.top().getClass().getSimpleName().equals("MainActivity")));

        assertTrue(SPUtils.getInstance().getBoolean("isUserAgree"));
        Activity main = host.top();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) main.findViewById(R.id.bottom_indicator)).getNavigator();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getAdapter().getCount(); i++) {
            titles.add(((TextView) ((View) tabs.getPagerTitleView(i)).findViewById(R.id.title_text)).getText().toString());
        }
        assertEquals(Arrays.asList("会员店", "分类", "积分活动", "我的"), titles);
        ((View) tabs.getPagerTitleView(0)).performClick();
        assertTrue("the home tab shows the backend's goods", host.await(() -> host.visibleTexts().contains("星河手机 X1")));
    }

    @Test
    public void refusingTheAgreementFinishesTheSplash() {
        launch();
        assertTrue(host.await(() -> host.top() != null && host.top().findViewById(R.id.refuse_tv) != null));
        host.top().findViewById(R.id.refuse_tv).performClick();
        host.settle(500);

        assertNull("no screen is left", host.top());
        assertFalse(SPUtils.getInstance().contains("isUserAgree"));
    }

    @Test
    public void secondLaunchSkipsTheAgreement() {
        SPUtils.getInstance().put("isUserAgree", true);
        launch();
        assertTrue(host.await(() -> host.top() != null && host.top().getClass().getSimpleName().equals("MainActivity")));
        assertNull(host.top().findViewById(R.id.confirm_tv));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheMainScreen() {
        SPUtils.getInstance().put("isUserAgree", true);
        launch();
        assertTrue(host.await(() -> host.top() != null && host.top().getClass().getSimpleName().equals("MainActivity")));
        Activity main = host.top();

        main.onBackPressed();
        assertFalse("one back press only tells how to leave", main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
