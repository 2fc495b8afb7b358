/*
 * View model for the discount goods list. loadData shows the loading indicator and calls the
 * discount endpoint with the MAIN_SYNC schedulers. It binds the stream to the host's lifecycle and
 * subscribes a response consumer and an error consumer, each given this presenter. The callback is
 * fixed at construction.
 */
package app.binding.model.list;

import app.base.ActivityViewModel;
import app.network.ApiManager;
import app.core.SchedulerTransformer;
import com.kt.goodies.bean.MallGoodsListBean;

import java.util.List;

public final class DiscountListPresenter extends ActivityViewModel {
    public final DiscountListPresenter.DiscountCallback callback;

    public interface DiscountCallback {
        void onDataLoaded(List<MallGoodsListBean> list);
    }

    @Override
    public void loadData() {
        this.showLoading();
        io.reactivex.Observable observable = ApiManager.getService().getDiscountList().compose(SchedulerTransformer.MAIN_SYNC);
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, this.getHost())
                .subscribe(new SubsidyListResponseConsumer(this), new SubsidyListErrorConsumer(this));
    }

    public DiscountListPresenter(DiscountListPresenter.DiscountCallback callback) {
        super();
        this.callback = callback;
    }
}
