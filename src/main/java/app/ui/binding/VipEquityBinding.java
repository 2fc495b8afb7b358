/*
 * Abstract binding for an equity item that keeps an icon ImageView and a title TextView as final
 * fields, with two bindable variables: a VipCenterEquityBean in mEquity and a MallGoodsView in
 * mViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.VipCenterEquityBean;

import app.vip.MallGoodsView;

public abstract class VipEquityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView titleTv;

    @Bindable
    public VipCenterEquityBean mEquity;
    @Bindable
    public MallGoodsView mViewModel;

    /**
     * Both bindable variables start null; the constructor sets only the two views.
     */
    public VipEquityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconIv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.titleTv = titleTv;
    }
}
