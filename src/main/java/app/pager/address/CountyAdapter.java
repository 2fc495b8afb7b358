/*
 * County level of the region picker, drawing each row exactly as AreaAdapter does.
 */
package app.pager.address;

import com.kt.goodies.bean.AddressJdBean;

import java.util.List;

public final class CountyAdapter extends AreaAdapter {

    public CountyAdapter(int layoutResId, List<AddressJdBean> data) {
        super(layoutResId, data);
    }
}
