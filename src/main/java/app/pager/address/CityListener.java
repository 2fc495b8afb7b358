/*
 * Handles a tap on a city row by moving the one selected flag in the dialog's cityList to the
 * tapped row, redrawing the list, and storing that position on the dialog before the city's id
 * goes to the picker callback.
 */
package app.pager.address;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kt.goodies.bean.AddressJdBean;
import com.kt.goodies.widget.areapicker.AddressPickerDialog;

/**
 * A city was chosen: the counties are requested (level 2); the reply opens the county tab or
 * finishes at the city.
 */
public final class CityListener implements OnItemClickListener {
    public final AddressPickerDialog dialog;

    public CityListener(AddressPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AddressPickerDialog dialog = this.dialog;
        // Every flag is cleared first so only the tapped city stays red with a tick, instead of a
        // second city being marked.
        for (AddressJdBean bean : dialog.cityList) {
            bean.setStatus(false);
        }
        dialog.cityList.get(position).setStatus(true);
        adapter.notifyDataSetChanged();
        // VillageListener later reads cityPos to take the city id, so it must match the marked
        // row.
        dialog.cityPos = position;
        dialog.city_scroll_to_position = position;
        dialog.areaPickerCallback.onPositionChanged(dialog.cityList.get(position).getId(), 2);
    }
}
