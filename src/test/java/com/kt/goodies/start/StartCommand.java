package com.kt.goodies.start;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.kt.goodies.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * The start command (README, "Start"): runs the app in its host as Android does - the manifest's
 * Application, then the launcher activity - against the backend replacement on loopback. It
 * accepts the agreement of the first launch, lets the splash go on to the main screen, prints what
 * the screen shows tab by tab, and exits. Runs only with -Dgoodies.start=true.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {

    @Test
    public void start() throws Exception {
        Assume.assumeTrue("the start command runs with -Dgoodies.start=true", Boolean.getBoolean("goodies.start"));
        Backend.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            AppHost host = new AppHost();
            host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // the release switch is asked first; the agreement popup (first launch) or the main screen follows
            host.await(() -> host.top() == null || host.top().findViewById(R.id.confirm_tv) != null
                    || host.top().findViewById(R.id.bottom_indicator) != null);
            print(host, "launch");
            View confirm = host.top() == null ? null : host.top().findViewById(R.id.confirm_tv);
            if (confirm != null) {
                confirm.performClick();
                host.settle(1000);
                print(host, "agreed");
            }
            Activity main = host.top();
            MagicIndicator indicator = main == null ? null : main.findViewById(R.id.bottom_indicator);
            if (indicator != null) {
                CommonNavigator navigator = (CommonNavigator) indicator.getNavigator();
                for (int i = 0; i < navigator.getAdapter().getCount(); i++) {
                    ((View) navigator.getPagerTitleView(i)).performClick();
                    host.settle(1500);
                    print(host, "tab " + (i + 1));
                    // a tab that opened another screen (e.g. login for "我的"): back to the main screen
                    while (host.top() != null && host.top() != main) {
                        host.top().onBackPressed();
                        host.settle(300);
                    }
                }
            }
        } finally {
            Backend.stop();
        }
    }

    private static void print(AppHost host, String step) {
        Activity top = host.top();
        System.out.println("== " + step + ": " + (top == null ? "(no activity: the app has ended)" : top.getClass().getSimpleName()));
        for (String text : host.visibleTexts()) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
