// Stand-in for MobTech SecVerify's UiLocationHelper: positions of the authorization page's views.
// That page is never shown here, so no position is known.
package com.mob.secverify;

import java.util.HashMap;
import java.util.List;

public final class UiLocationHelper {

    private static final UiLocationHelper INSTANCE = new UiLocationHelper();

    public static UiLocationHelper getInstance() {
        return INSTANCE;
    }

    public HashMap<String, List<Integer>> getViewLocations() {
        return new HashMap<>();
    }
}
