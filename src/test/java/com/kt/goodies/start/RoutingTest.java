/*
 * Checks under Robolectric that ARouter answers lookups from its route tables. One test fetches
 * the interceptor service by its interface. The other builds postcards for the main and splash
 * paths and reads the activity class that each resolves to.
 */
package com.kt.goodies.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The route tables reach ARouter without a dex scan: its own services and the app's @Route paths. */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {

    @Test
    public void arouterFindsItsInterceptorService() {
        assertNotNull(ARouter.getInstance().navigation(InterceptorService.class));
    }

    @Test
    public void routePathsLeadToTheirActivities() {
        Postcard main = ARouter.getInstance().build("/goodies/main");
        // Completion looks the path up in the route table and fills in the postcard's destination.
        // The getDestination call below depends on this step.
        LogisticsCenter.completion(main);
        assertEquals("com.kt.goodies.view.main.MainActivity", main.getDestination().getName());
        Postcard splash = ARouter.getInstance().build("/goodies/splash");
        LogisticsCenter.completion(splash);
        assertEquals("com.kt.goodies.view.splash.SplashActivity", splash.getDestination().getName());
    }
}
