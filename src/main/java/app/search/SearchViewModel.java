/*
 * Loads paged search results for one fixed keyword and reports them through GoodsListCallback.
 * loadData shows the keyword and fetches page 1, and each loadGoodsList(true) requests the next
 * page. GoodsListLoadConsumer and SearchLoadErrorConsumer read page and callback from this model,
 * and a failed load-more rolls page back so it can be retried.
 */
package app.search;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.base.ActivityViewModel;
import app.core.RxUtils;
import app.network.ApiFactory;

import com.google.gson.JsonObject;
import com.kt.goodies.BR;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import java.util.List;

public final class SearchViewModel extends ActivityViewModel {

    public final String keyword;

    public final GoodsListCallback callback;

    /**
     * Current 1-based page. It is advanced before a load-more request and rolled back by one if
     * that request fails.
     */
    public int page;

    public final int pageSize;

    public final ObservableField<String> keywordText;

    public final View.OnClickListener cancelClickListener;

    public final View.OnClickListener confirmClickListener;

    public SearchViewModel(String keyword, GoodsListCallback callback) {
        super();
        this.keyword = keyword;
        this.callback = callback;
        page = 1;
        pageSize = 20;
        OnItemBindClass itemBindClass = new OnItemBindClass<>();
        itemBindClass.map(MallGoodsListBean.class, BR.item, R.layout.item_home_goods);
        itemBindClass.map(String.class, BR.item, R.layout.item_search_result_head);
        new ObservableArrayList<>();
        keywordText = new ObservableField<>("");
        cancelClickListener = new SearchResultCancelListener(this);
        confirmClickListener = new SearchResultConfirmListener(this);
    }

    @Override
    public void loadData() {
        keywordText.set(keyword);
        loadGoodsList(false);
    }

    @SuppressLint("CheckResult")
    public final void loadGoodsList(boolean loadMore) {
        // A fresh load resets to page 1 and a load-more moves ahead first, so page holds the page
        // being requested. For example, after pages 1 and 2, a load-more sends current 3.
        if (loadMore) {
            ++page;
        } else {
            page = 1;
        }
        JsonObject json = new JsonObject();
        json.addProperty("current", page);
        json.addProperty("size", pageSize);
        JsonObject param = new JsonObject();
        param.addProperty("q", keyword);
        json.add("params", param);
        io.reactivex.Observable o = ApiFactory.getService().getGoodsList(json)
                .compose(RxUtils.mainSyncTransformer)
                .doOnError(e -> {
                    if (loadMore) {
                        --page;
                    }
                });
        common.lifecycle.RxLifecycleKt.bindLifecycle(o, getHost())
                .subscribe(new GoodsListLoadConsumer(this, loadMore), new SearchLoadErrorConsumer(loadMore, this));
    }

    public interface GoodsListCallback {
        void onLoadFailed();

        void onLoadMoreFailed();

        void onGoodsLoaded(List<MallGoodsListBean> goods, boolean loadMore);
    }
}
