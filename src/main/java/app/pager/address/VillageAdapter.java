/*
 * Village level of the region picker, drawing each row exactly as AreaAdapter does.
 */
package app.pager.address;

import com.kt.goodies.bean.AddressJdBean;

import java.util.List;

public final class VillageAdapter extends AreaAdapter {

    public VillageAdapter(int layoutResId, List<AddressJdBean> data) {
        super(layoutResId, data);
    }
}
