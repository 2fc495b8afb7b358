/*
 * Opens the phone-binding route from the profile, and adds the stored number as the phone extra
 * when one is already bound.
 */
package app.account;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class BindPhoneClickListener implements View.OnClickListener {

    public final ProfileViewModel viewModel;

    @Override
    public final void onClick(View it) {
        ProfileViewModel model = this.viewModel;
        ("绑定手机".equals(model.mobile.get()) ? ARouter.getInstance().build("/goodies/setting/bindingPhone")
                : ARouter.getInstance().build("/goodies/setting/bindingPhone").withString("phone", model.mobile.get())).navigation();
    }

    public BindPhoneClickListener(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
