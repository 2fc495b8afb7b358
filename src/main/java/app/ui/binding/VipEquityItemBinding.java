/*
 * Binds a row to a VipCenterEquityBean and a MallGoodsView: executeBindings shows the equity's
 * icon and text, and a click on the root layout goes through a ClickCallbackListener back into
 * onClicked. On a click, it reads the current equity and model and calls onGoodsFailed with the
 * equity's position, but only when both are set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.goodies.bean.VipCenterEquityBean;

import app.ui.callback.ClickCallbackListener;
import app.vip.MallGoodsView;

public class VipEquityItemBinding extends VipEquityBinding implements ClickCallbackListener.ClickCallback {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public VipEquityItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed; the three slots are the root, the icon ImageView and the title
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private VipEquityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconIv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // The listener is created once, after the views exist, with callback id 1, and it is
        // attached on a full invalidate.
        mCallback1 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only bit in the 0x4 mask, so only invalidateAll attaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 takes the equity and id 4 the model; any other id returns false.
        if (3 == variableId) {
            setEquity((VipCenterEquityBean) variable);
        }
        else if (4 == variableId) {
            setViewModel((MallGoodsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setEquity(@Nullable VipCenterEquityBean Equity) {
        this.mEquity = Equity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    private void setViewModel(@Nullable MallGoodsView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is outside both masks in executeBindings, so a new model schedules a pass that
            // changes no view. onClicked reads mViewModel directly at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipCenterEquityBean equity = mEquity;
        int equityImgResId = 0;
        java.lang.String equityText = null;

        // 0x5 means a new equity (bit 0) or a full invalidate (bit 2).
        if ((dirtyFlags & 0x5L) != 0) {


                if (equity != null) {
                    // read equity.imgResId
                    equityImgResId = equity.getImgResId();
                    // read equity.text
                    equityText = equity.getText();
                }
        }
        // The listener depends on no variable, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null equity binds resource id 0 and null text.
            this.iconIv.setImageResource(equityImgResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, equityText);
        }
    }
    // callback impls
    @Override
    public final void onClicked(int id, android.view.View view) {
        // equity != null
        boolean equityJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MallGoodsView viewModel = mViewModel;
        // equity
        VipCenterEquityBean equity = mEquity;



        // Both values are read from the fields at click time, not from the last pass, so a model
        // set after the last pass is still used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        equityJavaLangObjectNull = (equity) != (null);
        if (viewModelJavaLangObjectNull) {



            if (equityJavaLangObjectNull) {


                // For example, with an equity at position 2 and a model set, a click calls
                // onGoodsFailed(2). If either one is null, the click does nothing.
                viewModel.onGoodsFailed(equity.getPosition());
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): equity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
