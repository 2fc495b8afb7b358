/*
 * Routes one level of the cascading area list from a successful response, choosing its target by
 * the level number given when the request was made. The top level is stored on the view model;
 * deeper levels go to the city, area and village setters of the open picker. A non-zero code shows
 * a fixed toast.
 */
package app.address;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.widget.areapicker.AddressPickerDialog;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class JdAddressConsumer implements Consumer {
    /**
     * Request level: only 0 to 3 are handled, and any other value drops the data without a
     * message.
     */
    public final int type;
    public final AddressEditViewModel viewModel;

    public JdAddressConsumer(int type, AddressEditViewModel addressEditViewModel) {
        this.type = type;
        this.viewModel = addressEditViewModel;
    }

    @Override
    public final void accept(Object object) {
        int type = this.type;
        AddressEditViewModel addressEditViewModel = this.viewModel;
        BaseBean baseBean = (BaseBean) object;
        Intrinsics.checkNotNullParameter(addressEditViewModel, "this$0");
        if (baseBean.getCode() == 0) {
            // type 0 is the top-level list kept for the picker; 1..3 fill the open picker's tabs
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type == 3) {
                            // The picker is null until PickerClickListener first opens one; while
                            // it is null the data is dropped.
                            AddressPickerDialog addressPickerDialog = addressEditViewModel.pickerDialog;
                            if (addressPickerDialog != null) {
                                addressPickerDialog.setVillageBeans((List)baseBean.getData());
                            }
                        }
                    } else {
                        AddressPickerDialog addressPickerDialog = addressEditViewModel.pickerDialog;
                        if (addressPickerDialog != null) {
                            addressPickerDialog.setAreaBeans((List)baseBean.getData());
                        }
                    }
                } else {
                    AddressPickerDialog addressPickerDialog = addressEditViewModel.pickerDialog;
                    if (addressPickerDialog != null) {
                        addressPickerDialog.setCityBeans((List)baseBean.getData());
                    }
                }
            } else {
                addressEditViewModel.jdAddresses = (List)baseBean.getData();
            }
        } else {
            ToastUtils.showShort("\u5730\u5740\u83b7\u5931\u8d25");
        }
    }
}
