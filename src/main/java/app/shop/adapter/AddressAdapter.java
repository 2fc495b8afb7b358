package app.shop.adapter;

import app.ui.binding.AddressItemBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.AddressListBean;

/**
 * Address rows: the content opens or returns the address, the pencil opens the editor and the
 * swiped-in right part deletes it.
 */
public final class AddressAdapter extends BaseQuickAdapter<AddressListBean, BaseDataBindingHolder<AddressItemBinding>> {

    public AddressAdapter() {
        super(R.layout.item_address);
        addChildClickViewIds(R.id.content, R.id.address_editor_iv, R.id.right);
    }

    @Override
    public void convert(BaseDataBindingHolder<AddressItemBinding> holder, AddressListBean item) {
        AddressItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setAddress(item);
            binding.executePendingBindings();
        }
    }
}
