/*
 * View model of the top-up promotion page. loadData fetches the recharge list on the io scheduler,
 * tied to the host's lifecycle, and hands it to the TopUpView on the main thread. The two click
 * listeners show the rules popup and route to the top-up page.
 */
package app.jalmevan;

import android.annotation.SuppressLint;
import android.view.View;

import app.base.ActivityViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.dialog.JalmeVanTopUpActiveRuleDialog;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * Top-up promotion page: the banner of recent top-ups, the rules popup and the submit buttons,
 * which open the top-up page.
 */
public final class HomeViewModel extends ActivityViewModel {
    public interface TopUpView {
        void showTopUpOptions(List<String> list);
    }

    public final TopUpView view;
    /**
     * Each tap builds a new rules popup with the host as its context.
     */
    public final View.OnClickListener ruleClickListener = v -> new XPopup.Builder(getHost()).asCustom(new JalmeVanTopUpActiveRuleDialog(getHost())).show();
    public final View.OnClickListener submitClickListener = v -> ARouter.getInstance().build("/goodies/JalmeVan/TopUp").navigation();

    public HomeViewModel(TopUpView view) {
        this.view = view;
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadData() {
        common.lifecycle.RxLifecycleKt.bindLifecycle(ApiManager.getService().getRechargeList()
                .compose(SchedulerTransformer.INSTANCE), getHost())
                .subscribe(result -> {
                    BaseBean<List<String>> bean = (BaseBean<List<String>>) result;
                    // Only code 0 reaches the view. Other codes and errors are dropped, so the
                    // banner keeps whatever it already shows.
                    if (bean.getCode() == 0) {
                        view.showTopUpOptions(bean.getData());
                    }
                }, error -> {
                });
    }
}
