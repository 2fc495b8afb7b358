/*
 * Renders each category result pushed to the page's observed data. It first sets the title. When
 * there are no goods, it shows the result's content in the page's web view, and it also shows an
 * empty placeholder if that content is blank. When there are goods, it fills the goods adapter
 * and, the first time only, builds a list header whose web view shows the content. A header that
 * already exists is reused, so later updates only replace the list rows.
 */
package app.binding.model.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.HomeGoodsAdapter;
import app.ui.binding.WebViewLayoutBase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kt.goodies.R;
import com.kt.goodies.bean.GoodsCategoryBean;
import com.kt.goodies.view.goods.GoodsCategoryActivity;
import com.kt.goodies.widget.X5WebView;

public final class CategoryDataObserver implements Observer {
    public final GoodsCategoryActivity activity;

    public CategoryDataObserver(GoodsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast accepts only GoodsCategoryBean values; any other type posted to this observer
        // throws ClassCastException.
        GoodsCategoryBean bean = (GoodsCategoryBean) value;
        ((WebViewLayoutBase) activity.getMBinding()).titleTv.setText(bean.getTitle());
        // A null goods list and an empty one both count as no goods, per CollectionUtils.isEmpty.
        boolean noGoods = com.blankj.utilcode.util.CollectionUtils.isEmpty(bean.getGoodsList());
        if (noGoods) {
            // The list is cleared and the placeholder set only when the content text is also null
            // or empty; with content present, earlier rows are left as they were.
            if (TextUtils.isEmpty(bean.getContent())) {
                activity.getGoodsAdapter().getData().clear();
                activity.getGoodsAdapter().notifyDataSetChanged();
                BaseQuickAdapter adapter = activity.getGoodsAdapter();
                // Inflated with no parent, because the adapter attaches the view itself through
                // setEmptyView.
                View view = LayoutInflater.from(activity).inflate(R.layout.page_empty, null, false);
                ((ImageView) view.findViewById(R.id.iv)).setImageResource(R.mipmap.ic_shopping_empty);
                ((TextView) view.findViewById(R.id.tv_content))
                        .setText("该分类暂时没有商品~");
                adapter.setEmptyView(view);
            }
            // This runs whether or not the placeholder was set, so blank content still goes
            // through renderContent.
            X5WebView webView = ((WebViewLayoutBase) activity.getMBinding()).webView;
            activity.renderContent(webView, bean.getContent());
        } else {
            // Removes any placeholder left from an earlier empty result before the new rows go in.
            activity.getGoodsAdapter().removeEmptyView();
            activity.getGoodsAdapter().setList(bean.getGoodsList());
            // A header is built only when none exists, so its web view keeps the content of the
            // first result that had goods.
            if (!activity.getGoodsAdapter().hasHeaderLayout()) {
                View view = LayoutInflater.from(activity).inflate(R.layout.header_goods_category, null, false);
                X5WebView headerWebView = (X5WebView) view.findViewById(R.id.webview);
                activity.renderContent(headerWebView, bean.getContent());
                HomeGoodsAdapter adapter = activity.getGoodsAdapter();
                // Replace the first header view, or add it as BRVAH's first header
                LinearLayout headerLayout = adapter.getHeaderLayout();
                if (headerLayout != null && headerLayout.getChildCount() > 0) {
                    headerLayout.removeViewAt(0);
                    headerLayout.addView(view, 0);
                } else {
                    // BRVAH makes its vertical, full-width header layout on the first header view and
                    // notifies the insert, unless an empty view is shown.
                    adapter.addHeaderView(view, 0);
                }
            }
        }
    }
}
