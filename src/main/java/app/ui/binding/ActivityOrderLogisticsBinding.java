/*
 * Binds the logistics screen to a LogisticsViewModel. setVariable stores the model, onFieldChange
 * turns changes in its five observable fields into dirty bits, and executeBindings reads only the
 * fields whose bits are set and pushes them into the views. Views come from mapBindings in twelve
 * slots: most go to OrderStateBinding, while the root, the title text and the recycler are kept
 * here. Setters and change handlers only mark bits under the object's lock and request a rebind,
 * so all view writes happen in executeBindings.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;

import app.binding.util.AppUtils;
import app.order.preview.LogisticsViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityOrderLogisticsBinding extends OrderStateBinding {
  /**
   * Maps id-only views to slots 7 to 11; slots 0 to 6 are not listed here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  // bits 0-4: observed view model fields, bit 5: view model, bit 6: full rebind
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.title_tv, 8);
    sViewsWithIds.put(R.id.title_right_iv, 9);
    sViewsWithIds.put(R.id.top_line, 10);
    sViewsWithIds.put(R.id.order_state_text_tv, 11);
  }

  public ActivityOrderLogisticsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots, numbered 0 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  // views are mapped once and handed to the super constructor
  private ActivityOrderLogisticsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of observed local fields, matching registration ids 0 to 4 used in
    // executeBindings and onFieldChange.
    super(bindingComponent, root, 5, (SuperTextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[11], (ImageView) bindings[9], (TextView) bindings[8], (Toolbar) bindings[7], (View) bindings[10]);
    this.statusText.setTag(null);
    this.arrowIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.recyclerView = (RecyclerView) bindings[6];
    this.recyclerView.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass writes every bound view; with no model set yet,
    // those views receive null values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is bit 6, and every mask in executeBindings includes it, so a full invalidation
        // runs every branch.
        dirtyFlags = 0x40L;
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
      this.mViewModel = (LogisticsViewModel) variable;
      synchronized(this) {
        // Bit 5 (0x20) is also in every mask of executeBindings, so a new model rereads all fields
        // and moves all five registrations to its observables.
        dirtyFlags |= 0x20L;
      }
      // Listeners on this binding hear that property 7 changed before the rebind is scheduled.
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
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 expressTime, 1
    // trackingNumber, 2 expressStatus, 3 expressItems, 4 expressCompany. Unknown slots mark
    // nothing and return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelExpressTime((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelTrackingNumber((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelExpressStatus((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelExpressItems((ObservableArrayList) object, fieldId);
      case 4 :
        return onChangeViewModelExpressCompany((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelExpressTime(ObservableField<String> ViewModelExpressTime,
      int fieldId) {
    // fieldId 0 is the whole-object change that ObservableField.set reports; other ids are
    // ignored. Returning true tells the caller that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTrackingNumber(ObservableField<String> ViewModelTrackingNumber,
      int fieldId) {
    // Bit 1 selects only the tracking number read and its primaryText update.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelExpressStatus(ObservableField<String> ViewModelExpressStatus,
      int fieldId) {
    // Bit 2 selects only the express status read and its secondaryText update.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelExpressItems(
      ObservableArrayList ViewModelExpressItems, int fieldId) {
    // Bit 3 selects the list and item binding read and the adapter update.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelExpressCompany(ObservableField<String> ViewModelExpressCompany,
      int fieldId) {
    // Bit 4 selects only the express company read and its titleText update.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change arriving during the pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelExpressTimeGet = null;
    String viewModelExpressCompanyGet = null;
    LogisticsViewModel viewModel = mViewModel;
    ObservableField<String> viewModelExpressTime = null;
    String viewModelTrackingNumberGet = null;
    android.view.View.OnClickListener viewModelCopyClickListener = null;
    ObservableField<String> viewModelTrackingNumber = null;
    ItemBinding viewModelItemBinding = null;
    String viewModelExpressStatusGet = null;
    ObservableArrayList viewModelExpressItems = null;
    ObservableField<String> viewModelExpressStatus = null;
    ObservableField<String> viewModelExpressCompany = null;

    // 0x7f covers bits 0 to 6. With none set, nothing is read, and every later view update is
    // skipped too, because each of their masks lies inside 0x7f.
    if ((dirtyFlags & 0x7fL) != 0) {
        // Each mask is its field's own bit plus bits 5 and 6. For example, 0x61 passes for an
        // expressTime change (0x1), a new model (0x20) or a full rebind (0x40), while a
        // trackingNumber change alone (0x2) skips this block.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.expressTime
                viewModelExpressTime = viewModel.expressTime;
            }
            // Runs even when the observable is null, so a registration left on the previous
            // model's field is dropped instead of left listening.
            updateRegistration(0, viewModelExpressTime);
            if (viewModelExpressTime != null) {
                // read viewModel.expressTime.get()
                viewModelExpressTimeGet = viewModelExpressTime.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.trackingNumber
                viewModelTrackingNumber = viewModel.trackingNumber;
            }
            updateRegistration(1, viewModelTrackingNumber);
            if (viewModelTrackingNumber != null) {
                // read viewModel.trackingNumber.get()
                viewModelTrackingNumberGet = viewModelTrackingNumber.get();
            }
        }
        // The listener is a plain field, not observed, so only a new model or a full rebind
        // rereads it.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                // read viewModel.copyClickListener
                viewModelCopyClickListener = viewModel.copyClickListener;
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.expressStatus
                viewModelExpressStatus = viewModel.expressStatus;
            }
            updateRegistration(2, viewModelExpressStatus);
            if (viewModelExpressStatus != null) {
                // read viewModel.expressStatus.get()
                viewModelExpressStatusGet = viewModelExpressStatus.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding and viewModel.expressItems
                viewModelItemBinding = viewModel.itemBinding;
                viewModelExpressItems = viewModel.expressItems;
            }
            // Only the list is registered; itemBinding is read with it but not observed, so a new
            // itemBinding reaches the view only when bit 3, 5 or 6 is set.
            updateRegistration(3, viewModelExpressItems);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.expressCompany
                viewModelExpressCompany = viewModel.expressCompany;
            }
            updateRegistration(4, viewModelExpressCompany);
            if (viewModelExpressCompany != null) {
                // read viewModel.expressCompany.get()
                viewModelExpressCompanyGet = viewModelExpressCompany.get();
            }
        }
    }
    // Each view update uses the same mask as the read that produced its value, so a view is
    // written only when its value was read in this pass; a null model writes nulls.
    if ((dirtyFlags & 0x60L) != 0) {
        this.statusText.setOnClickListener(viewModelCopyClickListener);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        AppUtils.loadRoundImage(this.arrowIcon, viewModelExpressTimeGet, 4.0f);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelExpressCompanyGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        // The trailing nulls leave the remaining adapter arguments unset.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelExpressItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelTrackingNumberGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelExpressStatusGet);
    }
  }
}
