/*
 * Handles a tap on a county row by moving the one selected flag in the dialog's countyList to the
 * tapped row, redrawing the list, and storing that position on the dialog before the county's id
 * goes to the picker callback.
 */
package app.pager.address;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kt.goodies.bean.AddressJdBean;
import com.kt.goodies.widget.areapicker.AddressPickerDialog;

/**
 * A county was chosen: the villages are requested (level 3); the reply opens the village tab or
 * finishes at the county.
 */
public final class CountyListener implements OnItemClickListener {
    public final AddressPickerDialog dialog;

    public CountyListener(AddressPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AddressPickerDialog dialog = this.dialog;
        // Every flag is cleared first so only the tapped county stays marked.
        for (AddressJdBean bean : dialog.countyList) {
            bean.setStatus(false);
        }
        dialog.countyList.get(position).setStatus(true);
        adapter.notifyDataSetChanged();
        // VillageListener later reads countyPos to take the county id, so it must match the marked
        // row.
        dialog.countyPos = position;
        dialog.county_scroll_to_position = position;
        dialog.areaPickerCallback.onPositionChanged(dialog.countyList.get(position).getId(), 3);
    }
}
