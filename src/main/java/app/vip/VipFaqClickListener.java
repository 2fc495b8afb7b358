/*
 * Opens the web page route with the VIP FAQ title and document URL. A single shared instance
 * serves every binding that uses it.
 */
package app.vip;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class VipFaqClickListener implements View.OnClickListener {
  public static final VipFaqClickListener INSTANCE = new VipFaqClickListener();

  @Override
  public final void onClick(View view) {
    ARouter.getInstance()
        .build("/goodies/web")
        .withString("title", "VIP会员常见问题")
        .withString("url", "http://docs.example/word/vip_common_question.html")
        .navigation();
  }
}
