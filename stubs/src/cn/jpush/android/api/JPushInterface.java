// Stand-in for JPush's JPushInterface: the push service is not reachable here, so init
// registers nothing and no message is ever delivered.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
