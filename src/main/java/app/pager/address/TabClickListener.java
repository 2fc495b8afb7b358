/*
 * Each tab title gets its own listener holding that tab's index. A click only moves the dialog's
 * viewPager to that page and leaves every selection as it is.
 */
package app.pager.address;

import android.view.View;

import com.kt.goodies.widget.areapicker.AddressPickerDialog;

/**
 * A picker tab title: shows that level's page.
 */
public final class TabClickListener implements View.OnClickListener {
    public final AddressPickerDialog dialog;
    public final int index;

    public TabClickListener(AddressPickerDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        dialog.viewPager.setCurrentItem(index);
    }
}
