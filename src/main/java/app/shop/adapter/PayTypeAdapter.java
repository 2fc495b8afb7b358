package app.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.PayTypeBean;

import java.util.List;

/**
 * Pay type rows: icon, name and a check mark on the selected row (the first one to begin with).
 */
public final class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {
    public int selectedPosition;

    public PayTypeAdapter(List<PayTypeBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    public OnItemClickListener getSelectListener() {
        return getOnItemClickListener();
    }

    /**
     * The listener that changes the selection when a row is tapped.
     */
    public void setSelectListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Override
    public void convert(BaseViewHolder holder, PayTypeBean item) {
        holder.setImageResource(R.id.iv, item.getResId());
        holder.setText(R.id.tv, item.getTypeName());
        holder.setImageResource(R.id.select_iv, getItemPosition(item) == selectedPosition
                ? R.mipmap.ic_checkbox_pressed : R.mipmap.ic_checkbox_normal);
    }
}
