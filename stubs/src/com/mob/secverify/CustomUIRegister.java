// Stand-in for MobTech SecVerify's CustomUIRegister: adds the app's views to the authorization
// page. The stand-in never opens that page, so the views are not shown.
package com.mob.secverify;

import android.view.View;

import java.util.List;

public final class CustomUIRegister {

    private CustomUIRegister() {
    }

    public static void addCustomizedUi(List<View> views, CustomViewClickListener listener) {
    }

    public static void addTitleBarCustomizedUi(List<View> views, CustomViewClickListener listener) {
    }
}
