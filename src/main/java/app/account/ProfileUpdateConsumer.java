/*
 * Handles the reply to a profile update: code 0 shows a success toast and any other code shows a
 * failure toast. In both cases it then posts UserInfoUpdatedEvent on the default EventBus, so
 * subscribers hear about a failed update too. Last, it dismisses the popup.
 */
package app.account;

import app.base.ActivityViewModel;
import app.model.UserInfoUpdatedEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public final class ProfileUpdateConsumer implements Consumer {

    public final ProfileViewModel viewModel;

    @Override
    public final void accept(Object it) {
        ActivityViewModel model = this.viewModel;
        BaseBean<?> bean = (BaseBean<?>) it;
        if (bean.getCode() == 0) {
            ToastUtils.showShort("更新成功");
        } else {
            ToastUtils.showShort("更新失败");
        }

        EventBus.getDefault().post(new UserInfoUpdatedEvent());
        model.dismissPopup();
    }

    public ProfileUpdateConsumer(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
