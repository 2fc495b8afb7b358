/*
 * Lazy fragment that binds fragment_mine to a MinePresenter. It subscribes to the event bus so
 * that either of two events reloads the profile on the main thread.
 */
package app.bidding.home;

import app.base.BaseLazyFragment;
import app.base.FragmentViewModel;
import app.model.RangeHolder;
import app.model.UserInfoUpdatedEvent;
import app.ui.binding.FragmentMineBinding;

import com.kt.goodies.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "我的" tab. It reloads the profile after a login and after the profile changed.
 */
public final class MineFragment extends BaseLazyFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public FragmentViewModel createViewModel() {
        return new MinePresenter();
    }

    /** The error page reloads the profile. */
    @Override
    public void initViewHook() {
        ((FragmentMineBinding) binding).pageError.setOnClickListener(new RetryClickListener2(this));
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opting in lets the two @Subscribe methods below receive posted events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccessEvent(RangeHolder event) {
        // If the event arrives before the view model exists, the refresh is skipped; the later
        // loadData still loads the profile.
        if (viewModel != null) {
            ((MinePresenter) viewModel).refreshUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void userInfoUpdatedEvent(UserInfoUpdatedEvent event) {
        // Same refresh as after a login, so both events leave the tab in the same state.
        if (viewModel != null) {
            ((MinePresenter) viewModel).refreshUserInfo();
        }
    }
}
