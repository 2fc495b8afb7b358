/*
 * Shows second-level MallCatalogChildBean titles, with the list starting empty. Each row gets a
 * selected or unselected drawable background and title color, chosen by comparing its layout
 * position to selectedPosition.
 */
package app.shop.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallCatalogChildBean;

/**
 * 二级分类
 */

public final class CatalogSecondTitleAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    /**
     * 0 by default, so the first row starts selected. Changing it has no visible effect until the
     * adapter is notified.
     */
    public int selectedPosition;

    public CatalogSecondTitleAdapter() {
        super(R.layout.item_shopping_second_title);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MallCatalogChildBean mallCatalogChildBean = (MallCatalogChildBean) item;
        TextView textView = (TextView) holder.getView(R.id.title_tv);
        // Both branches set the background and the text color, so a recycled row never keeps the
        // other state's look.
        if (holder.getLayoutPosition() == this.selectedPosition) {
            holder.itemView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_home_shopping_second_select));
            textView.setTextColor(Color.parseColor("#E3171B"));
        } else {
            holder.itemView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_home_shopping_second_unselect));
            textView.setTextColor(Color.parseColor("#555555"));
        }
        textView.setText(mallCatalogChildBean.getTitle());
    }
}
