// Stand-in for what the arouter-register Gradle plugin adds to LogisticsCenter.loadRouterMap(): the
// route tables registered by class name. On a device ARouter otherwise finds them by scanning the dex
// files; the JVM (Robolectric) has none, so the application calls this right before ARouter.init.
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

public final class RouterRegister {

    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";

    /** arouter-api's own tables (interceptor and autowired services), then the app's (tools/arouter-routes.sh). */
    private static final String[] TABLES = {
            "Root$$arouterapi", "Providers$$arouterapi", "Root$$app", "Providers$$app"};

    private RouterRegister() {
    }

    public static void register() {
        for (String table : TABLES) {
            Object loader;
            try {
                loader = Class.forName(ROUTES + table).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // no such table: the build found no @Route class
                continue;
            }
            if (loader instanceof IRouteRoot) {
                ((IRouteRoot) loader).loadInto(Warehouse.groupsIndex);
            } else if (loader instanceof IProviderGroup) {
                ((IProviderGroup) loader).loadInto(Warehouse.providersIndex);
            }
        }
    }
}
