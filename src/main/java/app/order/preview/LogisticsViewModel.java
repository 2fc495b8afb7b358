/*
 * Holds the data-binding state of the logistics screen: observable shipment text fields, the goods
 * image, and an observable list of express entries rendered through an item binding. loadData does
 * nothing, so whatever code fills these fields has to call notifyDataChanged to push them to the
 * views at once. The copy listener reads orderId, which the constructor checks for null and then
 * sets.
 */
package app.order.preview;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.base.ActivityViewModel;

import com.kt.goodies.R;
import com.kt.goodies.bean.OrderExpressDataBean;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class LogisticsViewModel extends ActivityViewModel {
    public final ObservableArrayList<OrderExpressDataBean> expressItems = new ObservableArrayList<>();
    /**
     * Each entry of expressItems is inflated from item_logistics_info, and the entry is set on
     * binding variable id 3.
     */
    public final ItemBinding<OrderExpressDataBean> itemBinding = ItemBinding.of(3, R.layout.item_logistics_info);
    public final ObservableField<String> expressCompany = new ObservableField<>("");
    public final ObservableField<String> expressStatus = new ObservableField<>("");
    public final ObservableField<String> expressTime = new ObservableField<>("");
    public final ObservableField<String> trackingNumber = new ObservableField<>("");
    public String orderId = "";
    /**
     * The goods image of the shipment.
     */
    public final ObservableField<String> image = new ObservableField<>("");
    public final View.OnClickListener copyClickListener = new CopyNumberListener(this);

    public LogisticsViewModel(String str) {
        // A null order id throws here, before any field is assigned, so orderId is never null
        // after construction.
        Intrinsics.checkNotNullParameter(str, "orderId");
        this.orderId = str;
    }

    @Override
    public void loadData() {
    }

    /**
     * Applies the fields set from the shipment to the views at once.
     */
    public final void notifyDataChanged() {
        getHost().getMBinding().executePendingBindings();
    }

    /**
     * The screen this view model belongs to.
     */
    public final app.base.BaseBindingActivity<?, ?> getActivity() {
        return getHost();
    }
}
