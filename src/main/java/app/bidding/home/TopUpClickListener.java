/*
 * On click, a logged-in user gets the top-up page, started for a result with request code 100 from
 * the host's activity. A logged-out user is sent to login instead.
 */
package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.binding.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TopUpClickListener implements View.OnClickListener
{
	    public final HomeViewModel  owner;
	
	   public TopUpClickListener(HomeViewModel  a1){
      this.owner = a1;
    }
		@Override 
public final void onClick(View view) {
        HomeViewModel a1 = owner;

        Intrinsics.checkNotNullParameter(a1, "this$0");
        if (AppUtils.isLoggedIn()) {
            ARouter a = ARouter.getInstance();
			// Request code 100 is the code under which the host's activity receives the top-up
			// page's result.
			a.build("/goodies/JalmeVan/TopUp").navigation(a1.getHost().getActivity(), 100);
        } else {
            AppUtils.navigateToLogin();
        }
    }
	
	}
