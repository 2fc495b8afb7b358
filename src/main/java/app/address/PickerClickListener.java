/*
 * Opens the cascading area picker when its view is tapped. Each tap builds a new
 * AddressPickerDialog from the host, the stored top-level area list, the view model as callback,
 * and a copy of the current area ids, so the dialog cannot change the model's array in place. It
 * then stores the dialog on the view model, so level responses reach it, and shows it.
 */
package app.address;

import android.view.View;

import com.kt.goodies.widget.areapicker.AddressPickerDialog;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PickerClickListener implements View.OnClickListener {
    public final AddressEditViewModel viewModel;

    public PickerClickListener(AddressEditViewModel addressEditViewModel) {
        this.viewModel = addressEditViewModel;
    }

    @Override
    public final void onClick(View view) {
        AddressEditViewModel addressEditViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(addressEditViewModel, "this$0");
        addressEditViewModel.getHost();
        // popup options handed to the dialog before it is shown
        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
        // Either a back press or a touch outside closes the picker.
        popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
        int[] areaIds = addressEditViewModel.areaIds;
        AddressPickerDialog addressPickerDialog = new AddressPickerDialog(addressEditViewModel.getHost(), addressEditViewModel.jdAddresses, addressEditViewModel, Arrays.copyOf(areaIds, areaIds.length));
        Object object = addressPickerDialog;
        boolean isCenterPopup = object instanceof CenterPopupView;
        addressPickerDialog.popupInfo = popupInfo;
        addressEditViewModel.pickerDialog = addressPickerDialog;
        addressPickerDialog.show();
    }
}
