package app.shop.adapter;

import app.ui.binding.MessageSystemBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.MessageSystemBean;

/**
 * 系统公告
 */
public final class SystemMessageAdapter extends BaseQuickAdapter<MessageSystemBean, BaseDataBindingHolder<MessageSystemBinding>> {

    public SystemMessageAdapter() {
        super(R.layout.item_message_system);
    }

    /**
     * Puts the message on the row's data binding and flushes it, so a recycled row shows the new
     * message at once.
     */
    @Override
    protected void convert(BaseDataBindingHolder<MessageSystemBinding> holder, MessageSystemBean item) {
        MessageSystemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setMessage(item);
            dataBinding.executePendingBindings();
        }
    }
}
