/*
 * Lists first-level MallCatalogBean categories and styles the row whose layout position equals
 * selectedPosition as selected.
 */
package app.shop.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallCatalogBean;

import java.util.List;

/**
 * 一级分类
 */

public final class CatalogFirstTitleAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    /**
     * Defaults to 0, so the first row is highlighted until it is changed. The adapter does not
     * redraw on its own when this field changes; the rows only restyle once the adapter is
     * notified.
     */
    public int selectedPosition;

    public CatalogFirstTitleAdapter(List<MallCatalogBean> list) {
        super(R.layout.item_shopping_first_title, list);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MallCatalogBean mallCatalogBean = (MallCatalogBean) item;
        View view = holder.getView(R.id.vertical_line);
        TextView textView = (TextView) holder.getView(R.id.title_tv);
        // Selected row: white background (-1 is 0xFFFFFFFF), a color_E3171B side line, and a dark
        // bold title. Otherwise the row and the line both use the bg color, which hides the line.
        // Both branches set every property, so a recycled row never keeps the other state's look.
        if (holder.getLayoutPosition() == this.selectedPosition) {
            holder.itemView.setBackgroundColor(-1);
            view.setBackgroundResource(R.color.color_E3171B);
            textView.setTextColor(Color.parseColor("#222222"));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.itemView.setBackgroundResource(R.color.bg);
            view.setBackgroundResource(R.color.bg);
            textView.setTextColor(Color.parseColor("#555555"));
            textView.setTypeface(Typeface.DEFAULT);
        }
        textView.setText(mallCatalogBean.getTitle());
    }
}
