/*
 * Handles the result of placing an offer from the bidding detail screen. Success notifies the
 * callback, shows a toast and schedules PostEventRunnable after a delay chosen from the points
 * value. It then marks auto offering, refreshes the offer state and posts two EventBus events. One
 * specific code opens the top-up page, and any other code toasts the server message.
 */
package app.bidding;

import android.os.Handler;

import app.model.JoinBiddingEvent;
import app.model.NotifyPointEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class OfferResultConsumer implements Consumer {
    public final BiddingDetailViewModel owner;

    public OfferResultConsumer(BiddingDetailViewModel biddingDetailViewModel) {
        this.owner = biddingDetailViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BiddingDetailViewModel owner = this.owner;
        BaseBean bean = (BaseBean) obj;
        if (bean.getCode() == 0) {
            owner.callback.onOfferSuccess();
            ToastUtils.showShort("\u51fa\u4ef7\u6210\u529f");
            Handler handler;
            Runnable task;
            long delay;
            // points must hold an integer string: checkNotNull throws if it is null, and parseInt
            // throws if it is not numeric.
            String autoOfferCount = (String) owner.points.get();
            Intrinsics.checkNotNull(autoOfferCount);
            // Above 1, the auto-offer button is disabled and relabelled and the task waits 20000
            // ms; at 1 or less, only a 2000 ms delay is set. For example, "3" gives 20 s and "1"
            // gives 2 s.
            if (Integer.parseInt(autoOfferCount) > 1) {
                owner.autoOfferEnabled.set(false);
                owner.autoOfferText.set("\u8ffd\u52a0\u51fa\u4ef7");
                // A Handler built with no arguments binds to the calling thread's Looper, so this
                // consumer has to run on a looper thread such as the main thread.
                handler = new Handler();
                task = PostEventRunnable.INSTANCE;
                delay = 20000L;
            } else {
                handler = new Handler();
                task = PostEventRunnable.INSTANCE;
                delay = 2000L;
            }
            handler.postDelayed(task, delay);
            owner.autoOffering.set(true);
            owner.refreshOfferState();
            org.greenrobot.eventbus.EventBus.getDefault().post(new JoinBiddingEvent());
            org.greenrobot.eventbus.EventBus.getDefault().post(new NotifyPointEvent());
        } else if (bean.getCode() == 20010006) {
            // not enough points: open the top-up page
            ToastUtils.showShort("\u79ef\u5206\u4e0d\u8db3");
            // Navigation starts from the view model's host with request code 100, so the result
            // returns to that host.
            ARouter.getInstance().build("/goodies/JalmeVan/TopUp").navigation(owner.getHost(), 100);
        } else {
            // Any other code falls back to the message supplied by the server.
            ToastUtils.showShort(bean.getMsg());
        }
    }
}
