/*
 * Shows the goods of one category, reached through the "/goodies/goods/goodsCategory" route, with
 * the category id injected from the "id" extra. initData posts {"id": categoryId} to
 * getGoodsCategoryList and binds the call to the presenter's lifecycle scope. The results go to
 * CouponLoadSubscriber and DataErrorHandler. setupViews makes CategoryDataObserver watch the
 * presenter's categoryLiveData. As the list scrolls, the toolbar fades from transparent to opaque.
 * renderContent restyles an HTML string's paragraphs and loads it into a web view.
 */
package com.kt.goodies.view.goods;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.HomeGoodsAdapter;
import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.core.DensityUtils;
import app.core.SchedulerTransformer;
import app.network.ApiManager;
import app.ui.binding.WebViewLayoutBase;
import app.binding.model.list.CategoryBackListener;
import app.binding.model.list.CategoryDataObserver;
import app.binding.model.list.CategoryItemClickListener;
import app.binding.model.list.CouponLoadSubscriber;
import app.binding.model.list.DataErrorHandler;
import app.binding.model.list.GoodsCategoryPresenter;
import app.recycler.decor.SpanSpacingDecoration;

import app.binding.util.AppUtilsKt;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.kt.goodies.R;
import com.kt.goodies.widget.X5WebView;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.util.ArrayList;

@Route(path = "/goodies/goods/goodsCategory")
public final class GoodsCategoryActivity extends BaseBindingActivity {

    @Autowired(name = "id")
    public String categoryId = "";

    /**
     * The adapter is built once, on the first getAdapter call.
     */
    public final Lazy adapter = LazyKt.lazy(GoodsCategoryActivity$a.INSTANCE);

    public final HomeGoodsAdapter getAdapter() {
        return (HomeGoodsAdapter) adapter.getValue();
    }

    /** The goods list adapter, under the name the list's observer and click listener use. */
    public final HomeGoodsAdapter getGoodsAdapter() {
        return getAdapter();
    }

    @Override
    public ActivityViewModel createViewModel() {
        // ViewModelProvider, scoped to this activity, returns the same GoodsCategoryPresenter on
        // later calls for this owner and keeps it across configuration changes.
        ViewModel viewModel = new ViewModelProvider(this).get(GoodsCategoryPresenter.class);
        return (GoodsCategoryPresenter) viewModel;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_goods_category;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }


    @Override
    public void setupViews() {
        ((GoodsCategoryPresenter) getViewModel()).categoryLiveData.observe(this, new CategoryDataObserver(this));
    }

    @Override
    public void initListeners() {
        ((WebViewLayoutBase) getBinding()).toolbar.setNavigationOnClickListener(new CategoryBackListener(this));
        ((WebViewLayoutBase) getBinding()).toolbar.getBackground().mutate().setAlpha(0);
        ((WebViewLayoutBase) getBinding()).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Adds up vertical scroll since the listener was attached. It is kept per listener and
            // never reset.
            public int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;
                ((WebViewLayoutBase) getBinding()).toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.ic_back));
                // At density 3, dpToPx(100) is 300 px. A totalDy of 150 gives a rate of 0.5, so
                // the alpha is (int)(0.5 * 255) = 127 and blendColor gets 0.5. From a totalDy of
                // 300 the else branch fixes the alpha at 255 and the text at black.
                float rate = totalDy * 1.0f / DensityUtils.dpToPx(100);
                if (rate < 1.0) {
                    ((WebViewLayoutBase) getBinding()).toolbar.getBackground().mutate().setAlpha((int) (rate * 255));
                    ((WebViewLayoutBase) getBinding()).titleTv.setTextColor(AppUtilsKt.blendColor(rate, Color.TRANSPARENT, Color.BLACK));
                } else {
                    ((WebViewLayoutBase) getBinding()).toolbar.getBackground().mutate().setAlpha(255);
                    ((WebViewLayoutBase) getBinding()).titleTv.setTextColor(Color.BLACK);
                }
            }
        });
        // Turns 9 dp into pixels for the spacing passed to SpanSpacingDecoration.
        int spacing = DensityUtils.dpToPx(9);
        ((WebViewLayoutBase) getBinding()).recyclerView.addItemDecoration(new SpanSpacingDecoration(
                spacing, 1, true, 1
        ));
        ((WebViewLayoutBase) getBinding()).recyclerView.setAdapter(getAdapter());
        getAdapter().setOnItemClickListener(new CategoryItemClickListener(this));
    }

    public final void renderContent(X5WebView webView, String content) {
        // A null or empty content string returns before the web view is touched.
        if (TextUtils.isEmpty(content)) return;

        webView.setBackgroundColor(Color.TRANSPARENT);
        org.jsoup.nodes.Document document = org.jsoup.Jsoup.parse(content);
        // Paragraphs are counted from 0 in document order. The first two keep their styles, the
        // third gets 18px centred, and every later one gets 14px centred. attr replaces any style
        // the paragraph already had.
        ArrayList elements = document.select("p");
        int index = 0;
        for (Object item : elements) {
            org.jsoup.nodes.Node element = (org.jsoup.nodes.Element) item;
            if (index == 2) {
                element.attr("style", "font-size:18px;text-align: center;");
            } else if (index > 2) {
                element.attr("style", "font-size:14px;text-align: center;");
            }
            index++;
        }
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.E, "myweb", document.html());
        // Loads the rewritten document's HTML, not the input string.
        AppUtilsKt.loadHtmlIntoWebView(webView, document.html());
    }

    @Override
    public void initData() {
        GoodsCategoryPresenter viewModel = (GoodsCategoryPresenter) getViewModel();
        String id = this.categoryId;
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        // The request body is a JSON object with the single property "id".
        io.reactivex.Observable observable = ApiManager.getService().getGoodsCategoryList(json).compose(SchedulerTransformer.MAIN_SYNC);
        // The call is tied to the presenter's lifecycle scope. Success goes to
        // CouponLoadSubscriber and errors to DataErrorHandler, and both get the presenter.
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, viewModel.getLifecycleScope())
                .subscribe(new CouponLoadSubscriber(viewModel), new DataErrorHandler(viewModel));
    }

    public static final int DEFAULT_SPAN = 0;
}
