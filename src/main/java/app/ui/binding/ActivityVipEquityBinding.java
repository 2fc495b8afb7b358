/*
 * Binds the VIP equity screen to a VipEquityViewModel, whose observable price text and pay click
 * listener both go to one SuperTextView. setVariable and the price change handler set dirty bits
 * under the object's lock and request a rebind. executeBindings then reads and applies only what
 * those bits select. The other views are mapped by id and passed to VipEquityBinding2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;
import com.youth.banner.Banner;

import app.vip.VipEquityViewModel;

public class ActivityVipEquityBinding extends VipEquityBinding2 {
  /**
   * Maps ids to slots 2 to 10 of the eleven-slot array; slot 0 is the root layout and slot 1 the
   * action text, neither of which is listed here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final SuperTextView actionText;

  @NonNull
  public final ConstraintLayout rootLayout;

  // bit 0: price text, bit 1: view model, bit 2: full rebind
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.title_right_iv, 4);
    sViewsWithIds.put(R.id.vip_equity_banner, 5);
    sViewsWithIds.put(R.id.sanjiao_iv, 6);
    sViewsWithIds.put(R.id.vip_equity_title_1_tv, 7);
    sViewsWithIds.put(R.id.vip_tv, 8);
    sViewsWithIds.put(R.id.vip_equity_title_2_tv, 9);
    sViewsWithIds.put(R.id.explain_tv, 10);
  }

  public ActivityVipEquityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // views are mapped once and handed to the super constructor
  private ActivityVipEquityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed field, priceText, registered as local field 0.
    super(bindingComponent, root, 1, (TextView) bindings[10], (ImageView) bindings[6], (ImageView) bindings[4], (TextView) bindings[3], (Toolbar) bindings[2], (Banner) bindings[5], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionText = (SuperTextView) bindings[1];
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is bit 2, contained in both masks 0x6 and 0x7, so it forces both the listener and
        // the text to be rebound.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // 7 is the binding variable id of the view model
    if (7 == variableId) {
      this.mViewModel = (VipEquityViewModel) variable;
      synchronized(this) {
        // Bit 1 (0x2) is also in both masks, so a new model updates the listener, the text and the
        // registration.
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPriceText((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelPriceText(ObservableField<String> ViewModelPriceText,
      int fieldId) {
    // Only a whole-object change (fieldId 0) sets bit 0, which selects the text but not the
    // listener, since 0x1 lies outside 0x6.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a change during this pass schedules
      // another pass rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelPriceTextGet = null;
    android.view.View.OnClickListener viewModelPayClickListener = null;
    ObservableField<String> viewModelPriceText = null;
    VipEquityViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.priceText
            viewModelPriceText = viewModel.priceText;
        }
        // Runs even when priceText is null, replacing any registration left on the previous
        // model's observable.
        updateRegistration(0, viewModelPriceText);
        if (viewModelPriceText != null) {
            // read viewModel.priceText.get()
            viewModelPriceTextGet = viewModelPriceText.get();
        }
        // A price change alone (0x1) skips this block, so the listener is read only for a new
        // model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.payClickListener
                viewModelPayClickListener = viewModel.payClickListener;
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Both the listener and the text land on actionText; a null model sets a null listener
        // here.
        this.actionText.setOnClickListener(viewModelPayClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: a price change sets only 0x1, so the 0x6 test fails and the listener stays as
        // it was, while 0x7 passes and the new text is written.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelPriceTextGet);
    }
  }
}
