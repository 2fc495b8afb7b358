// Stand-in for MobTech SecVerify's CommonProgressDialog: one shared progress dialog.
package com.mob.secverify.ui.component;

import android.app.ProgressDialog;
import android.content.Context;

public final class CommonProgressDialog {

    private static ProgressDialog dialog;

    private CommonProgressDialog() {
    }

    public static void showProgressDialog(Context context) {
        dismissProgressDialog();
        dialog = new ProgressDialog(context);
        dialog.show();
    }

    public static void dismissProgressDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
