/*
 * Closes the equity screen on a click by handing the click to the activity's back-press handling.
 */
package app.vip;

import android.view.View;

import com.kt.goodies.view.vip.VipEquityActivity;

public final class BackClickListener implements View.OnClickListener {
  public final VipEquityActivity activity;

  @Override
  public final void onClick(View it) {
    this.activity.onBackPressed();
  }


  public BackClickListener(VipEquityActivity activity) {
    super();
    this.activity = activity;
  }
}
