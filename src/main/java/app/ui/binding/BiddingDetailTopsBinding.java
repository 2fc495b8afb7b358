package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.bean.BiddingDetailTopsUserBean;

/**
 * Base for one top-bidder row. The setters are abstract, so each subclass decides how a new
 * topsUser or rank reaches the views.
 */
public abstract class BiddingDetailTopsBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView countView;

    @Bindable
    public BiddingDetailTopsUserBean topsUser;

    /**
     * Boxed Integer, so rank may be null, and anything reading it must allow for that.
     */
    @Bindable
    public Integer rank;

    public BiddingDetailTopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameTv, TextView priceTv, ImageView avatarIv, TextView timeTv, TextView countTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameTv;
        this.priceView = priceTv;
        this.avatarView = avatarIv;
        this.timeView = timeTv;
        this.countView = countTv;
    }

    public abstract void setTopsUser(@Nullable BiddingDetailTopsUserBean topsUser);

    public abstract void setRank(@Nullable Integer rank);
}
