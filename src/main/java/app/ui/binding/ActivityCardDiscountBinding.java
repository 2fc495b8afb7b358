/*
 * Binds a screen with a scroll view, a block frame, a recycler list, a toolbar and a title. It
 * maps those views by id through ViewDataBinding and passes them to ScrollRecyclerBinding, keeping
 * only the root here. There are no variables or observed fields, so the dirty flag only records
 * that a first pass is due, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.goodies.R;
import com.kt.goodies.widget.ChangeScrollView;

public class ActivityCardDiscountBinding extends ScrollRecyclerBinding {
  /**
   * Maps view ids to slots in the array built by mapBindings; slot 0 is the root layout, which
   * this table does not list.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starting at -1 makes hasPendingBindings report work before the constructor's invalidateAll
   * narrows the flag to the single bit 0x1.
   */
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.block_fl, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.title_tv, 5);
  }

  public ActivityCardDiscountBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 covers slots 0 to 5: the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // views are mapped once and handed to the super constructor
  private ActivityCardDiscountBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked to match the super constructor's parameter order: 2 block frame, 3
    // recycler, 1 scroll view, 5 title, 4 toolbar.
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (RecyclerView) bindings[3], (ChangeScrollView) bindings[1], (TextView) bindings[5], (Toolbar) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
      // There are no variables here, so nothing is stored and every id is reported as set.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, a pass only resets the flags, after which hasPendingBindings returns
    // false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
