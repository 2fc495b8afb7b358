/*
 * Handles a tap on a province row. It moves the selected flag to that row, stores the position on
 * the dialog, and rebuilds the tab titles. Then it shows the next page and passes the province id
 * to the callback.
 */
package app.pager.address;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kt.goodies.bean.AddressJdBean;
import com.kt.goodies.widget.areapicker.AddressPickerDialog;

/**
 * A province was chosen: its name becomes the first tab, a new "请选择" tab opens and the cities
 * are requested (level 1).
 */
public final class ProvinceListener implements OnItemClickListener {
    public final AddressPickerDialog dialog;

    public ProvinceListener(AddressPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AddressPickerDialog dialog = this.dialog;
        for (AddressJdBean bean : dialog.addressEntityList) {
            bean.setStatus(false);
        }
        AddressJdBean province = dialog.addressEntityList.get(position);
        province.setStatus(true);
        adapter.notifyDataSetChanged();
        dialog.provincePos = position;
        dialog.defaultSelect = position;
        // This trims the titles to the first one, so picking a province again drops the titles of
        // deeper levels. For example, four titles shrink to one, then become two.
        while (dialog.stringList.size() > 1) {
            dialog.stringList.remove(dialog.stringList.size() - 1);
        }
        dialog.stringList.set(0, province.getName());
        dialog.stringList.add("请选择");
        // Both the pages and the tab navigator are refreshed, so they agree on the new count of
        // two titles.
        dialog.areaPagerAdapter.notifyDataSetChanged();
        dialog.navigator.notifyDataSetChanged();
        // Index 1 is the second page, the one the new "请选择" title labels.
        dialog.viewPager.setCurrentItem(1);
        dialog.areaPickerCallback.onPositionChanged(province.getId(), 1);
    }
}
