/*
 * Stateless shared click handler that opens the "/goodies/explain" route with type 11 and a fixed
 * image URL, whichever view was tapped.
 */
package app.bidding;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ExplainClickListener implements View.OnClickListener {
    public static final ExplainClickListener INSTANCE = new ExplainClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/goodies/explain").withInt("type", 11).withString("url", "https://file.example/word/paly_skill.png").navigation();
    }
}
