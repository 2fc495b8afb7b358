package app.bidding.home;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableInt;

import app.base.FragmentViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.MallCatalogBean;
import com.kt.goodies.bean.MallGoodsListBean;

import java.util.List;

public final class GoodsListViewModel extends FragmentViewModel {
    /**
     * Uses getNoExceptionService rather than getService; errors go to SilentErrorConsumer, and
     * carCount keeps its old value.
     */
    @SuppressLint({"CheckResult"})
    public final void loadCarCount() {
        io.reactivex.Observable observable = ApiManager.INSTANCE.getNoExceptionService().getCarCount().compose(SchedulerTransformer.INSTANCE);
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(new CarCountConsumer(this), app.binding.model.list.SilentErrorConsumer.instance);
    }

    @SuppressLint({"CheckResult"})
    public final void loadGoodsList(String catId, boolean loadMore, boolean categoryChanged) {
        // loadMore advances one page, e.g. page 3 becomes 4; any other load restarts at page 1.
        if (loadMore) {
            this.page++;
        } else {
            this.page = 1;
        }
        final int requestedPage = this.page;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current", Integer.valueOf(this.page));
        jsonObject.addProperty("size", Integer.valueOf(this.pageSize));
        JsonObject paramsObject = new JsonObject();
        // A null or empty catId sends position 1 instead; position and catId are never sent
        // together.
        if (TextUtils.isEmpty(catId)) {
            paramsObject.addProperty("position", (Number) 1);
        } else {
            paramsObject.addProperty("catId", catId);
        }
        jsonObject.add("params", paramsObject);
        io.reactivex.Observable observable = ApiManager.INSTANCE.getService().getGoodsList(jsonObject).compose(SchedulerTransformer.INSTANCE);
        // Both handlers receive loadMore, so success and failure can be handled per load kind.
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(new MallGoodsConsumer(this, loadMore, categoryChanged, requestedPage), new LoadResultConsumer(loadMore, this, requestedPage));
    }

    /**
     * Called after loadState changed: the catalog request is over, so the loading popup goes.
     */
    public final void updateState() {
        dismissLoading();
    }

    @Override // app.base.FragmentViewModel
    public void loadData() {
        showLoading();
        loadCatalog();
    }

    @Override // app.base.FragmentViewModel
    public void onVisibilityChanged(boolean visible) {
        loadCarCount();
    }

    @SuppressLint({"CheckResult"})
    public final void loadCatalog() {
        io.reactivex.Observable observable = ApiManager.INSTANCE.getService().getMallCatalog().compose(SchedulerTransformer.INSTANCE);
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(new CatalogConsumer(this), new CatalogErrorConsumer(this));
    }

    public GoodsListViewModel(Listener listener) {
        this.listener = listener;
        this.loadState = new ObservableInt(0);
        this.page = 1;
        // Each request asks for 20 items, sent as size.
        this.pageSize = 20;
        this.carCount = new ObservableInt();
        this.searchClickListener = SearchClickListener.INSTANCE;
        this.helpClickListener = app.binding.model.list.ShoppingCarClickListener.instance;
    }

    public interface Listener {
        void showLoading();

        void showEmpty();

        void onCatalogLoaded(List<MallCatalogBean> list);

        void onGoodsLoaded(List<MallGoodsListBean> list, boolean loadMore, boolean categoryChanged);
    }

    public final Listener listener;
    public final ObservableInt loadState;
    public int page;
    public final int pageSize;
    public final ObservableInt carCount;
    public final View.OnClickListener helpClickListener;
    public final View.OnClickListener searchClickListener;
}
