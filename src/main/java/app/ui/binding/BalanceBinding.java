/*
 * Fills balanceTv with a fixed label followed by the current value of the view model's observable
 * expiryText, and refreshes it whenever that field or the view model itself changes. The
 * constructor locates views through mapBindings, hands them to ScrollToolbarBinding and calls
 * invalidateAll, so the first pass always sets the text. Change callbacks and setVariable only OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, then does the actual reads and the view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.goodies.R;
import com.kt.goodies.widget.ChangeScrollView;

import app.jalmevan.JalmeVanShopViewModel;
import app.common.text.util.StringBuilderUtils;

/**
 * Shows available balance text from JalmeVanShopViewModel.expiryText. Flag bits: 0x1 means
 * expiryText changed, 0x2 means viewModel was replaced and 0x4 means a full invalidate.
 */
public class BalanceBinding extends ScrollToolbarBinding {

  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    // Slots 0 and 1 are not in this map; the constructor reads the root layout from bindings[0]
    // and balanceTv from bindings[1].
    VIEW_ID_MAP.put(R.id.scroll_view, 2);
    VIEW_ID_MAP.put(R.id.recycler_view, 3);
    VIEW_ID_MAP.put(R.id.toolbar, 4);
    VIEW_ID_MAP.put(R.id.title_tv, 5);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  // invalidate flag
  public long mDirtyFlags = -1L;

  public BalanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count, one past the highest index 5 used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
  }

  private BalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed local fields; id 0 is expiryText.
    super(bindingComponent, root, 1, (RecyclerView) bindings[3], (ChangeScrollView) bindings[2],
        (TextView) bindings[5], (TextView) bindings[1], (Toolbar) bindings[4]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.balanceTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    JalmeVanShopViewModel viewModel = this.viewModel;
    String viewModelExpiryTextGet = null;

    // The mask 0x7 takes all three bits, so any change rereads the field and rebuilds the whole
    // text.
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField<String> viewModelExpiryText = null;

      if (viewModel != null) {
        // read viewModel.expiryText
        viewModelExpiryText = viewModel.expiryText;
      }
      // Passing null when there is no view model drops the listener on the previous field, so an
      // old field no longer marks this binding dirty.
      updateRegistration(0, viewModelExpiryText);

      if (viewModelExpiryText != null) {
        // read viewModel.expiryText.get()
        viewModelExpiryTextGet = viewModelExpiryText.get();
      }

      // read StringBuilderUtils.concat("可用余额:", viewModel.expiryText.get())
      viewModelExpiryTextGet = StringBuilderUtils.concat("可用余额:", viewModelExpiryTextGet);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.balanceTv, viewModelExpiryTextGet);
    }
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelExpiryText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the whole-object notification that ObservableField.set sends; returning true
   * makes the base class schedule a rebind.
   */
  private boolean onChangeViewModelExpiryText(ObservableField<String> ViewModelExpiryText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the id of the viewModel variable; any other id returns false and changes nothing.
    if (7 == variableId) {
      this.viewModel = (JalmeVanShopViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
