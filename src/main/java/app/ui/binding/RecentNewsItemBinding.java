/*
 * Fills one deal row. The constructor maps six child views by id into a slot array and keeps that
 * array instead of typed fields, and setNews stores a news record and marks it dirty.
 * executeBindings reads the record and writes the avatar, nick name, goods image, title, price and
 * deal time into the slots. It checks the dirty bits before writing anything.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kt.goodies.R;

import app.binding.util.AppUtils;

/**
 * Binding of layout/item_bidding_success: writes the winner (avatar, nick name), the goods (image,
 * title), the dealt price and the time of the deal into the row.
 */
public class RecentNewsItemBinding extends BiddingSuccessBinding {
    /**
     * Slots 1 to 6 in this order are the ones executeBindings casts, to ImageView or TextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_iv, 1);
        sViewsWithIds.put(R.id.nickname_tv, 2);
        sViewsWithIds.put(R.id.goods_iv, 3);
        sViewsWithIds.put(R.id.goods_title_tv, 4);
        sViewsWithIds.put(R.id.price_tv, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The raw array from mapBindings. views[1] to views[6] are cast to their widget types only
     * when used, so each slot's view type must match those casts.
     */
    private final Object[] views;

    public RecentNewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RecentNewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.views = bindings;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind and replaces any pending bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            // Any variable id other than 3 is refused with false.
            setNews((com.kt.goodies.bean.RecentNewsRecordBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setNews(@Nullable com.kt.goodies.bean.RecentNewsRecordBean news) {
        this.news = news;
        synchronized (this) {
            // 0x1 marks the news as changed and keeps any pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one synchronized block, so a setNews made during
            // the pass sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.goodies.bean.RecentNewsRecordBean news = this.news;
        // The mask 0x3 covers both the news bit and the full-rebind bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so a non-null news is bound. A pass
        // with flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0 && news != null) {
            AppUtils.loadImage((android.widget.ImageView) views[1], news.getAvatar());
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) views[2], news.getNickName());
            AppUtils.loadImage((android.widget.ImageView) views[3], news.getImage());
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) views[4], news.getTitle());
            // The deal price is formatted by AppUtils.formatPrice behind a fixed prefix character.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) views[5], "￥" + AppUtils.formatPrice(news.getDealPrice()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) views[6], news.getSuccessTime());
        }
    }
}
