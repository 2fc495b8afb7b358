/*
 * Shows the user's address list and keeps it in step with AddressListViewModel, which reports back
 * through the Callback methods showAddresses and removeAddress. initListeners wires the toolbar
 * back button, attaches the adapter with an empty backing list and routes item child clicks to
 * AddressItemClickListener. The adapter is built once, on the first getAdapter call, and shared by
 * every method here. An AddressNotifyEvent makes the view model reload the list.
 */
package com.kt.goodies.view.address;

import android.view.LayoutInflater;
import android.view.View;

import app.address.AddressBackClickListener;
import app.address.AddressItemClickListener;
import app.address.AddressListViewModel;
import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.model.AddressNotifyEvent;
import app.shop.adapter.AddressAdapter;
import app.ui.binding.ToolbarListBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.AddressListBean;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/goodies/address")
public final class AddressActivity extends BaseBindingActivity implements AddressListViewModel.Callback {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Filled from the intent's "type" extra by AddressActivity$$ARouter$$Autowired.inject; stays 0
     * when the extra is absent.
     */
    @Autowired(name = "type")
    public int type;
    /**
     * Nothing is built until the first getValue call, which runs AddressAdapterFactory; later
     * calls return the same adapter.
     */
    public final Lazy adapter = LazyKt.lazy(AddressAdapterFactory.INSTANCE);

    @Override
    public ActivityViewModel createViewModel() {
        return  new AddressListViewModel(this);

    }

    @Override
    public boolean isEventBusEnabled() {
        // addressNotifyEvent depends on this activity receiving EventBus events.
        return true;
    }

    @Override
    public void initListeners() {
        ((ToolbarListBinding)getBinding()).toolbar.setNavigationOnClickListener(new AddressBackClickListener(this));
        // The adapter is given an empty list so it has backing data before the first showAddresses
        // call arrives.
        ArrayList<AddressListBean> items = new ArrayList<>();
        ((ToolbarListBinding)getBinding()).recyclerView.setAdapter(this.getAdapter());
        this.getAdapter().setNewInstance(items);
        this.getAdapter().setOnItemChildClickListener(new AddressItemClickListener(this));
    }

    @Override
    public void showAddresses(List<AddressListBean> list) {
        // When the list matches the isEmpty check, the empty page is set instead of rows.
        if(com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {
            com.chad.library.adapter.base.BaseQuickAdapter listAdapter = this.getAdapter();
            // With a null parent the root's XML layout params are not applied; the adapter places
            // the view itself.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.page_empty, null, false);
            listAdapter.setEmptyView(emptyView);
        } else {
            // Clears any empty page left by an earlier empty result before the new rows are set.
            this.getAdapter().removeEmptyView();
            this.getAdapter().setList(list);
        }

    }

    @Override
    public void removeAddress(int position) {
        // position indexes the adapter's data; removeAt drops that item and notifies the
        // RecyclerView.
        this.getAdapter().removeAt(position);
        // After a removal, the data gets the same check as in showAddresses, so removing the last
        // address shows the empty page again.
        if(com.blankj.utilcode.util.CollectionUtils.isEmpty(this.getAdapter().getData())) {
            com.chad.library.adapter.base.BaseQuickAdapter listAdapter = this.getAdapter();
            View emptyView = LayoutInflater.from(this).inflate(R.layout.page_empty, null, false);
            listAdapter.setEmptyView(emptyView);
        }

    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_address;
    }

    @Override
    public int getVariableId() {
        // Each activity in this package returns the same value 7 here.
        return 7;
    }

    public final AddressAdapter getAdapter() {
        // Casts the lazy value to AddressAdapter; the first call creates it and later calls reuse
        // it.
        return (AddressAdapter)this.adapter.getValue();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whatever thread posted it.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void addressNotifyEvent(AddressNotifyEvent event) {
        ((AddressListViewModel)this.getViewModel()).loadAddressList();
    }
}
