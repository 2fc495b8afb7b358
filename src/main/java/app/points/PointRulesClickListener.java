/*
 * Stateless click listener, shared through INSTANCE, that opens the /goodies/web route with a
 * fixed title and a rules page url as string extras.
 */
package app.points;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PointRulesClickListener implements View.OnClickListener {
    public static final PointRulesClickListener INSTANCE = new PointRulesClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/goodies/web").withString("title", "积分规则").withString("url",
                "http://file.example/word/poins_rules.html").navigation();
    }
}
