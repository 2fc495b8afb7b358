/*
 * Opens the address form in add or edit mode, chosen by whether an id was passed in. initData
 * copies the injected id and type into the AddressEditViewModel and sets the toolbar title to an
 * add or edit heading. In edit mode it shows loading and requests the address detail from the API,
 * sending the result to AddressDetailConsumer and errors to HideLoadErrorConsumer. The request is
 * bound to the view model's host lifecycle.
 */
package com.kt.goodies.view.address;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import app.address.AddressDetailConsumer;
import app.address.AddressEditorBackClickListener;
import app.address.AddressEditViewModel;
import app.address.HideLoadErrorConsumer;
import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.core.SchedulerTransformer;
import app.network.ApiFactory;
import app.ui.binding.FormBindingBase;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.kt.goodies.R;

import io.reactivex.Observable;

@Route(path = "/goodies/address/editor")
public final class AddressEditorActivity extends BaseBindingActivity {

    public static final int DEFAULT_VALUE = 0;

    @Autowired(name = "id")
    public String id = "";

    @Autowired(name = "type")
    public int type;

    @Override
    public ActivityViewModel createViewModel() {
        // ViewModelProvider hands back the same view model instance for this activity across
        // configuration changes.
        AddressEditViewModel viewModel = new ViewModelProvider(this).get(AddressEditViewModel.class);

        return viewModel;
    }

    @Override
    public void initData() {
        AddressEditViewModel viewModel = (AddressEditViewModel)this.getViewModel();
        String id = this.id;
        int type = this.type;
        viewModel.editingId = id;
        viewModel.requestType = type;
        // TextUtils.isEmpty treats null and "" alike, so a null id also selects add mode.
        if(TextUtils.isEmpty(viewModel.editingId)) {
            viewModel.title.set("添加收货地址");
        } else {
            viewModel.title.set("编辑收货地址");
        }

        if(!TextUtils.isEmpty(viewModel.editingId)) {
            viewModel.showLoading();
            JsonObject json = new JsonObject();
            json.addProperty("id", viewModel.editingId);
            Observable observable = ApiFactory.INSTANCE.getService().getAddressDetail(json).compose(SchedulerTransformer.INSTANCE);
            common.lifecycle.RxLifecycleKt.bindLifecycle(observable, viewModel.getHost()).subscribe(
                    new AddressDetailConsumer(viewModel), new HideLoadErrorConsumer(viewModel));
        } else {
            // With no id there is nothing to fetch, so loading is hidden at once.
            viewModel.hideLoadingView();
        }

        // Runs in both modes, after the detail request, if any, has been started.
        viewModel.loadJdAddress(4744, 0);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initListeners() {
        ((FormBindingBase)this.getBinding()).toolbar.setNavigationOnClickListener(new AddressEditorBackClickListener(this));
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_address_editor;
    }

    @Override
    public int getVariableId() {
        return 7;
    }
}
