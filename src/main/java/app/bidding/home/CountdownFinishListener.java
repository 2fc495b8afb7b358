/*
 * When HomeFragment's countdown view finishes, asks its view model, cast to HomeViewModel2, to
 * reload the discount list and then the system time. Either call is skipped if viewModel is null.
 */
package app.bidding.home;

import com.kt.goodies.widget.countdownview.CustomCountdownView;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownFinishListener implements CustomCountdownView.OnCountdownEndListener  {
		
		    public final HomeFragment owner;

        public CountdownFinishListener(HomeFragment a){
          this.owner = a;
       }

        @Override // com.kt.goodies.widget.countdownview.CustomCountdownView.OnCountdownEndListener
        public final void onCountdownEnd(CustomCountdownView customCountdownView) {
            HomeFragment a = this.owner;
            Intrinsics.checkNotNullParameter(a, "this$0");
            // viewModel is checked before each of the two calls, not once for both.
            if (((HomeViewModel2)a.viewModel) != null) {
			    ((HomeViewModel2)a.viewModel).loadDiscountList();
			}
			if (((HomeViewModel2)a.viewModel) != null) {
			    ((HomeViewModel2)a.viewModel).loadSystemTime();
			}
            
        }
    }
