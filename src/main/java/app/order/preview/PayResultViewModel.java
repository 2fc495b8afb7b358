/*
 * Holds the pay result screen's observable texts and its two button listeners, which read orderId
 * and payMethod from this model when clicked. Both listeners finish the host activity after
 * navigating. loadData only hides the loading view, because no data is fetched here.
 */
package app.order.preview;

import android.view.View;

import androidx.databinding.ObservableField;

import app.base.ActivityViewModel;

public final class PayResultViewModel extends ActivityViewModel {
    public final ObservableField<String> goodsName = new ObservableField<>("");
    public final ObservableField<String> orderId = new ObservableField<>("");
    public final ObservableField<String> payMethod = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final View.OnClickListener onDetailClick = new GoodsDetailClickListener(this);
    public final View.OnClickListener onMyWelfareClick = new MyWelfareClickListener(this);

    @Override
    public void loadData() {
        hideLoadingView();
    }

    /**
     * The screen this view model belongs to.
     */
    public final app.base.BaseBindingActivity<?, ?> getActivity() {
        return getHost();
    }
}
