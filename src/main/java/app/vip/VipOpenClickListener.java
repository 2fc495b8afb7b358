/*
 * Routes to the VIP open page on any click, through one shared instance.
 */
package app.vip;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class VipOpenClickListener implements View.OnClickListener {
  public static final VipOpenClickListener INSTANCE = new VipOpenClickListener();

  @Override
  public final void onClick(View view) {
    ARouter.getInstance().build("/goodies/vip/open").navigation();
  }
}
