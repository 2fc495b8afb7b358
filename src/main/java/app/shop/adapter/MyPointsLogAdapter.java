package app.shop.adapter;

import app.ui.binding.ItemMyPointsLogBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.MyPointsLogRecordBean;

/**
 * Rows of the points log. The tab's type is handed to each row with the record, so the row
 * text follows the tab (type 0 shows only the title).
 */
public final class MyPointsLogAdapter extends BaseQuickAdapter<MyPointsLogRecordBean, BaseDataBindingHolder<ItemMyPointsLogBinding>> implements LoadMoreModule {
    public final int type;

    public MyPointsLogAdapter(int type) {
        super(R.layout.item_my_points_log);
        this.type = type;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyPointsLogBinding> holder, MyPointsLogRecordBean item) {
        ItemMyPointsLogBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setLogRecord(item);
            dataBinding.setLogType(Integer.valueOf(this.type));
            dataBinding.executePendingBindings();
        }
    }
}
