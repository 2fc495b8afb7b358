package app.pager.address;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.AddressJdBean;

import java.util.List;

/**
 * One level of the region picker: the region name, red with a tick while it is the chosen one.
 */
public class AreaAdapter extends BaseQuickAdapter<AddressJdBean, BaseViewHolder> {

    public AreaAdapter(int layoutResId, List<AddressJdBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, AddressJdBean item) {
        holder.setText(R.id.title_tv, item.getName());
        holder.setTextColor(R.id.title_tv, Color.parseColor(item.getStatus() ? "#E3171B" : "#222222"));
        holder.setImageResource(R.id.select_iv, R.mipmap.ic_checkbox_pressed);
        holder.setGone(R.id.select_iv, !item.getStatus());
    }
}
