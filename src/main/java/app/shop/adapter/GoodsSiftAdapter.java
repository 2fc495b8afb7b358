/*
 * Binds the filter page's MallGoodsListBean results into item_goods_sift_goods through
 * GoodsItemBinding2. LoadMoreModule lets the list add pages at the end.
 */
package app.shop.adapter;

import app.ui.binding.GoodsItemBinding2;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

/**
 * 筛选页面
 */

public final class GoodsSiftAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Object, BaseDataBindingHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public GoodsSiftAdapter() {
        super(R.layout.item_goods_sift_goods);
    }

    /**
     * Items arrive as Object and are cast to MallGoodsListBean, so other types throw
     * ClassCastException. The goods are set and the bindings flushed immediately; a holder with no
     * binding is skipped.
     */
    @Override
    public void convert(BaseDataBindingHolder baseViewHolder, Object obj) {
        BaseDataBindingHolder<GoodsItemBinding2> baseDataBindingHolder = (BaseDataBindingHolder<GoodsItemBinding2>) baseViewHolder;
        MallGoodsListBean mallGoodsListBean = (MallGoodsListBean) obj;
        GoodsItemBinding2 dataBinding = (GoodsItemBinding2) baseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setGoods(mallGoodsListBean);
        }
        GoodsItemBinding2 dataBinding2 = (GoodsItemBinding2) baseDataBindingHolder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.executePendingBindings();
        }
    }
}
