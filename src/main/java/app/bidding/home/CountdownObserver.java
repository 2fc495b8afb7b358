/*
 * Reacts to each new value of HomeViewModel2's serverTime LiveData for HomeFragment. It starts the
 * home countdown view with that many milliseconds, then attaches a fresh CountdownFinishListener
 * bound to the same fragment.
 */
package app.bidding.home;

import androidx.lifecycle.Observer;

import app.ui.binding.FragmentHomeBinding;

import com.kt.goodies.widget.countdownview.CustomCountdownView;

public final class CountdownObserver implements Observer {
    public final HomeFragment owner;

    public CountdownObserver(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is unboxed, so a null posted to the LiveData would throw a
        // NullPointerException here.
        long millis = (Long) obj;
        FragmentHomeBinding binding = (FragmentHomeBinding) this.owner.binding;
        if (binding != null) {
            CustomCountdownView countdownView = binding.countdownView;
            if (countdownView != null) {
                countdownView.start(millis);
            }
        }
        FragmentHomeBinding binding2 = (FragmentHomeBinding) this.owner.binding;
        if (binding2 != null) {
            CustomCountdownView countdownView = binding2.countdownView;
            if (countdownView != null) {
                // Each change replaces the listener with a new instance, so only the latest one is
                // attached.
                countdownView.endListener = new CountdownFinishListener(this.owner);
            }
        }
    }
}
