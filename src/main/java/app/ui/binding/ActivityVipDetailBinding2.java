/*
 * Binds the VIP detail header to a VipDetailViewModel. Six observable string fields feed the
 * avatar and five labels; each has its own local field slot and dirty bit, set in onFieldChange as
 * one shifted left by the slot number. executeBindings snapshots and clears the bits under the
 * lock, then refreshes only the views whose own bit, the model bit or the invalidate bit is set,
 * registering each field through text() as it goes. The two click listeners are reattached only
 * when the model is replaced or everything is invalidated.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.util.AppUtils;
import app.vip.VipDetailViewModel;

import com.kt.goodies.R;

/**
 * Binding of layout/activity_vip_detail: the views of ActivityVipDetailBinding plus the header of
 * VipDetailViewModel (variable 7): avatar, nickname, id, expiry line, benefit title, the join
 * button (joinText, opens VIP) and the FAQ link. Flag bits: 0x1 to 0x20 the six texts in that
 * order, 0x40 model replaced, 0x80 full invalidate.
 */
public class ActivityVipDetailBinding2 extends ActivityVipDetailBinding {
    /**
     * Slot 0 is the root; ids at slots 1 to 3 go to the base class fields and 4 to 10 to this
     * class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.avatar_iv, 4);
        sViewsWithIds.put(R.id.nickname_tv, 5);
        sViewsWithIds.put(R.id.id_tv, 6);
        sViewsWithIds.put(R.id.expire_tv, 7);
        sViewsWithIds.put(R.id.benefit_tv, 8);
        sViewsWithIds.put(R.id.join_tv, 9);
        sViewsWithIds.put(R.id.faq_tv, 10);
    }

    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final TextView nicknameTv;
    @NonNull
    public final TextView idTv;
    @NonNull
    public final TextView expireTv;
    @NonNull
    public final TextView benefitTv;
    @NonNull
    public final TextView joinTv;
    @NonNull
    public final TextView faqTv;
    @Nullable
    public VipDetailViewModel viewModel;
    /**
     * Replaced by 0x80 in the constructor's invalidateAll before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVipDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityVipDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, one per observable text, slots 0 to 5 in the order executeBindings uses
        // them.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.kt.goodies.widget.ChangeScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.avatarIv = (ImageView) bindings[4];
        this.nicknameTv = (TextView) bindings[5];
        this.idTv = (TextView) bindings[6];
        this.expireTv = (TextView) bindings[7];
        this.benefitTv = (TextView) bindings[8];
        this.joinTv = (TextView) bindings[9];
        this.faqTv = (TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is in every mask below, so it rebinds all views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            this.viewModel = (VipDetailViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0, sent by ObservableField.set, marks a field dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: slot 3 (expireText) sets 1 << 3 = 0x8, which only the 0xc8 mask in
            // executeBindings matches.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Registers the field as local field id and gives its value. */
    private String text(int id, ObservableField<String> field) {
        // Registering before reading means a null field drops the slot's old observer, and a new
        // field reports its later changes.
        updateRegistration(id, field);
        return field == null ? null : field.get();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets changes that arrive during the pass schedule a new
            // pass.
            mDirtyFlags = 0;
        }
        final VipDetailViewModel viewModel = this.viewModel;
        // 0xc1 = avatar bit 0x1 + model 0x40 + invalidate 0x80; each text block below follows the
        // same pattern with its own bit.
        if ((dirtyFlags & 0xc1L) != 0) {
            String avatar = text(0, viewModel == null ? null : viewModel.avatarText);
            // An empty or null URL loads nothing, so the previous image stays on the view.
            if (!TextUtils.isEmpty(avatar)) {
                AppUtils.loadCircleBorderImage(this.avatarIv, avatar);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameTv, text(1, viewModel == null ? null : viewModel.nickname));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.idTv, text(2, viewModel == null ? null : viewModel.idText));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.expireTv, text(3, viewModel == null ? null : viewModel.expireText));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.benefitTv, text(4, viewModel == null ? null : viewModel.benefitTitle));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.joinTv, text(5, viewModel == null ? null : viewModel.joinText));
        }
        // 0xc0: listeners change only with the model, and a null model removes both.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.joinTv.setOnClickListener(viewModel == null ? null : viewModel.avatarClickListener);
            this.faqTv.setOnClickListener(viewModel == null ? null : viewModel.faqClickListener);
        }
    }
}
