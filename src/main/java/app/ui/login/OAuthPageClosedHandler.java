/*
 * Singleton that runs when the one-click login page closes. It reads a map of view keys to
 * position lists from UiLocationHelper and walks every list, turning each integer into a string
 * with an xywh suffix.
 */
package app.ui.login;

import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.OAuthPageEventCallback;
import com.mob.secverify.UiLocationHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 登录页面关闭后的事件监听器
 */
public final class OAuthPageClosedHandler implements OAuthPageEventCallback.PageClosedCallback {
    public static final OAuthPageClosedHandler INSTANCE = new OAuthPageClosedHandler();

    @Override
    public final void handle() {
        int i = LoginActivity.DEFAULT_STATE;
        HashMap<String, List<Integer>> locations = UiLocationHelper.getInstance().getViewLocations();
        // The map can be null, and a list can be null or empty; each case is skipped, so none of
        // them throws a NullPointerException.
        if (locations != null) {
            // 逐个拼接各控件的位置信息，结果未被使用
            for (String key : locations.keySet()) {
                List<Integer> value = locations.get(key);
                if (value != null && value.size() > 0) {
                    Iterator<Integer> iterator = value.iterator();
                    while (iterator.hasNext()) {
                        // For example, a stored value of 120 gives the string "120 xywh".
                        String location = iterator.next() + " xywh";
                    }
                }
            }
        }
    }
}
