/*
 * Holds the views of a bidding-goods list item. mapBindings fills six slots: five located by id
 * and passed to the BannerBinding superclass, plus the root CardView kept here. No observable is
 * registered, and executeBindings only clears the dirty bits, so a bind pass writes to no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;
import com.kt.goodies.bean.BiddingGoodsBean;
import com.youth.banner.Banner;

public class ItemBiddingRemainBinding extends BannerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_iv, 1);
        sViewsWithIds.put(R.id.jisu_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.user_banner, 4);
        sViewsWithIds.put(R.id.layer_view, 5);
    }

    @NonNull
    public final CardView cardView;
    /**
     * 0x2 is the only bit ever set, by invalidateAll; while it is set, hasPendingBindings returns
     * true until the next pass clears it.
     */
    public long mDirtyFlags = -1;

    public ItemBiddingRemainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor
    private ItemBiddingRemainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[3]
                , (Banner) bindings[4]
        );

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is accepted and its value cast to BiddingGoodsBean, so a non-null value of another
        // type throws ClassCastException. No dirty bit is set, so this call requests no rebind;
        // other ids return false.
        if (3 == variableId) {
            BiddingGoodsBean goods = (BiddingGoodsBean) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags under the lock is the whole bind, ending the pending state started
        // by invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
