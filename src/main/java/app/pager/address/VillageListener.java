/*
 * Handles a tap on a village row. It marks that row and writes the village name into the fourth
 * title. It joins the titles into one address string and collects the four ids from the positions
 * the earlier listeners stored. Both go to the callback before the dialog closes.
 */
package app.pager.address;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kt.goodies.bean.AddressJdBean;
import com.kt.goodies.widget.areapicker.AddressPickerDialog;

/**
 * A village was chosen: the last level, so the four names and ids go to the callback and the
 * picker closes.
 */
public final class VillageListener implements OnItemClickListener {
    public final AddressPickerDialog dialog;

    public VillageListener(AddressPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AddressPickerDialog dialog = this.dialog;
        for (AddressJdBean bean : dialog.villageList) {
            bean.setStatus(false);
        }
        AddressJdBean village = dialog.villageList.get(position);
        village.setStatus(true);
        adapter.notifyDataSetChanged();
        dialog.villagePos = position;
        dialog.village_scroll_to_position = position;
        // Index 3 requires stringList to hold at least four titles, or List.set throws.
        dialog.stringList.set(3, village.getName());
        StringBuilder addressString = new StringBuilder();
        // Titles are joined with single spaces, e.g. titles A, B, C, D give "A B C D".
        for (int i = 0; i < dialog.stringList.size(); i++) {
            if (i != 0) {
                addressString.append(" ");
            }
            addressString.append(dialog.stringList.get(i));
        }
        // The ids are appended in province, city, county, village order after anything ids already
        // holds.
        dialog.ids.add(dialog.addressEntityList.get(dialog.provincePos).getId());
        dialog.ids.add(dialog.cityList.get(dialog.cityPos).getId());
        dialog.ids.add(dialog.countyList.get(dialog.countyPos).getId());
        dialog.ids.add(village.getId());
        // The last argument is the tapped village position, alongside the three stored positions.
        dialog.areaPickerCallback.onAddressSelected(addressString.toString(), dialog.ids,
                dialog.provincePos, dialog.cityPos, dialog.countyPos, position);
        dialog.dismiss();
    }
}
