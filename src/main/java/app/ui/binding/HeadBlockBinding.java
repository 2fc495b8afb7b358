/*
 * Binding for a layout with no binding expressions: it maps the root and seven views by id, hands
 * all seven to HeadBlockBaseBinding and observes nothing. invalidateAll sets dirtyFlags and
 * requests a rebind, and executeBindings only clears the flag again, so hasPendingBindings is true
 * only between the two. onFieldChange has no fields to handle and always returns false, while
 * setVariable returns true for any id without storing anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class HeadBlockBinding extends HeadBlockBaseBinding {
  @Nullable
  public static final SparseIntArray viewIdToIndex;

  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    viewIdToIndex = new SparseIntArray();
    // Slot 0 is not listed; it is the root layout, which the constructor reads from bindings[0].
    viewIdToIndex.put(R.id.scroll_view, 1);
    viewIdToIndex.put(R.id.head_iv, 2);
    viewIdToIndex.put(R.id.block_fl, 3);
    viewIdToIndex.put(R.id.rv_bg, 4);
    viewIdToIndex.put(R.id.recycler_view, 5);
    viewIdToIndex.put(R.id.toolbar, 6);
    viewIdToIndex.put(R.id.title_tv, 7);
  }

  public HeadBlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count, one past the highest index 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
  }

  private HeadBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields, which is why onFieldChange never has a case to dispatch.
    super(bindingComponent, root, 0,
        (View) bindings[3],
        (ImageView) bindings[2],
        (RecyclerView) bindings[5],
        (RelativeLayout) bindings[4],
        (ChangeScrollView) bindings[1],
        (TextView) bindings[7],
        (Toolbar) bindings[6]);
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
