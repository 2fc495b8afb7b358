/*
 * Stores the app-hidden flag from the splash config reply and reports the outcome to the activity.
 * Only a zero code with isOn equal to 1 stores false and passes 2. Every other reply stores true
 * and passes 0.
 */
package app.splash;

import com.blankj.utilcode.util.SPUtils;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.UpdateBean;
import com.kt.goodies.view.splash.SplashActivity;

import io.reactivex.functions.Consumer;

/**
 * 加载配置信息回调
 */
public final class SplashConfigHandler implements Consumer<BaseBean<UpdateBean>> {
    public final SplashActivity activity;

    public SplashConfigHandler(SplashActivity act) {
        activity = act;
    }

    @Override
    public final void accept(BaseBean<UpdateBean> it) {
        // Because && short-circuits, getData is read only when the code is 0.
        if (it.getCode() == 0 && it.getData().isOn() == 1) {
            SPUtils.getInstance().put("isAppHidden", false);
            activity.onConfigLoaded(2);
        } else {
            SPUtils.getInstance().put("isAppHidden", true);
            activity.onConfigLoaded(0);
        }
    }

}
