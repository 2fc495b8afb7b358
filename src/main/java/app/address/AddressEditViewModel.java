/*
 * Holds the address edit form's state as data-binding observables and drives the cascading area
 * picker. The picker calls onPositionChanged to fetch the child areas of a chosen parent;
 * loadJdAddress requests them and hands the result to JdAddressConsumer. The picker calls
 * onAddressSelected to store the final address text and ids. The listener fields hold this model,
 * so the save and picker buttons work on the same state.
 */
package app.address;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.AddressJdBean;
import com.kt.goodies.widget.areapicker.AddressPickerDialog;

import java.util.ArrayList;
import java.util.List;

import app.base.ActivityViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;
import kotlin.jvm.internal.Intrinsics;

public final class AddressEditViewModel
        extends ActivityViewModel
        implements AddressPickerDialog.AreaPickerCallback {
    public final ObservableField<String> title = new ObservableField("\u6dfb\u52a0\u6536\u8d27\u5730\u5740");
    public final ObservableField<String> contact = new ObservableField("");
    public final ObservableField<String> mobile = new ObservableField("");
    public final ObservableField<String> area = new ObservableField("\u6240\u5728\u5730\u533a");
    public final ObservableField<String> detail = new ObservableField("");
    public final ObservableBoolean defaultAddress = new ObservableBoolean(true);
    /**
     * Ids of the chosen area levels, empty until onAddressSelected runs; PickerClickListener
     * passes a copy to each new picker.
     */
    public int[] areaIds = new int[0];
    /**
     * Tab ids from the picker; the save listener rejects an empty list and joins the ids with
     * commas into addressId.
     */
    public ArrayList<Integer> areaIdList = new ArrayList();
    /**
     * Top-level area list, filled by a level-0 load and passed to each new picker dialog.
     */
    public List<AddressJdBean> jdAddresses;
    public final View.OnClickListener saveClickListener = new SaveAddressClickListener(this);
    public final View.OnClickListener pickerClickListener = new PickerClickListener(this);
    /**
     * Set in PickerClickListener and read by JdAddressConsumer to pass child lists to the open
     * picker.
     */
    public AddressPickerDialog pickerDialog;
    /**
     * 0 makes a successful save post an event; any other value returns the new id as result 99.
     */
    public int requestType;
    public String editingId;

    public AddressEditViewModel() {
    }

    @Override
    public void loadData() {
    }

    @SuppressLint(value="CheckResult")
    public final void loadJdAddress(int parentId, int level) {
        new JsonObject().addProperty("parentId", parentId);
        io.reactivex.Observable observable = ApiManager.ApiFactory.getService().getJdAddress(parentId).compose(SchedulerTransformer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "ApiFactory.service.getJdAddress(parentId)\n            .compose(RxUtils.mainSync())");
        (common.lifecycle.RxLifecycleKt.bindLifecycle(observable, this.getHost())).subscribe(new JdAddressConsumer(level, this), LoadFailConsumer.INSTANCE);
    }

    @Override
    public void onPositionChanged(int parentId, int level) {
        this.loadJdAddress(parentId, level);
    }

    @Override
    public void onAddressSelected(String address, ArrayList<Integer> tabIds, int ... value) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(tabIds, "tabIds");
        Intrinsics.checkNotNullParameter(value, "value");
        this.areaIds = value;
        this.areaIdList = tabIds;
        this.area.set(address);
    }
}
