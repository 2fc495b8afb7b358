/*
 * Switches HomeFragment's view pager to the position given at construction when the view is
 * clicked. Nothing happens if the fragment's binding is null.
 */
package app.bidding.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.binding.FragmentHomeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PagerTabClickListener implements View.OnClickListener
{
	    public final HomeFragment owner;
		public final int position;
		/**
		 * pos is passed to setCurrentItem as is; for example, 0 selects the pager's first page.
		 */
		public PagerTabClickListener(HomeFragment a1, int pos){
      this.owner = a1;
	  this.position = pos;
    }
	        @Override 
public final void onClick(View view) {
        HomeFragment a = owner;
		int pos = position;
		ViewPager mViewPager1;
		ViewPager mViewPager2;

        Intrinsics.checkNotNullParameter(a, "this$0");
        int initialTab = HomeFragment.INITIAL_TAB;
		   if (a.binding == null) {
               mViewPager1 = null;
			   }else{
			   mViewPager2 = ((FragmentHomeBinding)a.binding).viewPager;
			   mViewPager1 = mViewPager2;
			   }
			   // The pager is null when the binding is, and the click then does nothing.
			   if (mViewPager1 != null) {
                 mViewPager1.setCurrentItem(pos);
              }
    }
	}
