/*
 * Binds a SearchHeaderViewModel to a search layout: its cancelText field becomes the text of
 * titleTv, and its headers list, laid out through its items ItemBinding, fills the RecyclerView.
 * Four dirty bits control this: 0x1 when the headers list changes, 0x2 when cancelText changes,
 * 0x4 when a new view model is set, and 0x8 for invalidateAll. executeBindings registers again
 * both observables it read, so setting a new view model moves the listeners to the new fields, and
 * then it updates only the views whose bits were set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchHeaderViewModel;

import com.kt.goodies.R;

public class SearchBinding extends SearchBindingBase {

  /**
   * Slots 3 to 8 are found by id and passed to the base class; slots 0 to 2 are the tagged root,
   * title and list.
   */
  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    VIEW_ID_MAP.put(R.id.header_cl, 3);
    VIEW_ID_MAP.put(R.id.home_search_cl, 4);
    VIEW_ID_MAP.put(R.id.home_search_iv, 5);
    VIEW_ID_MAP.put(R.id.search_cet, 6);
    VIEW_ID_MAP.put(R.id.search_cancel_cl, 7);
    VIEW_ID_MAP.put(R.id.line, 8);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView recyclerView;

  public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
  }

  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observable slots, 0 for the headers list and 1 for cancelText, which
    // match the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.kt.goodies.widget.ClearEditText) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleTv = (TextView) bindings[1];
    this.titleTv.setTag(null);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 on its own passes both the 0xd and the 0xe test in executeBindings, so a full rebind
        // refreshes both the title and the list.
        mDirtyFlags = 0x8L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 7 is the searchViewModel variable, and setting it raises bit 0x4, which is inside both
    // masks, so both the title and the list are bound again.
    if (7 == variableId) {
      this.searchViewModel = (SearchHeaderViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so slot 0 always holds the headers
    // list and slot 1 the cancelText field.
    switch (localFieldId) {
      case 0 :
        return onChangeSearchViewModelHeaders((androidx.databinding.ObservableList) object, fieldId);
      case 1 :
        return onChangeSearchViewModelCancelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchViewModelHeaders(androidx.databinding.ObservableList SearchViewModelHeaders, int fieldId) {
    // Only field id 0, the change to the whole object, marks the binding dirty, and returning true
    // tells the caller that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchViewModelCancelText(androidx.databinding.ObservableField<java.lang.String> SearchViewModelCancelText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList searchViewModelHeaders = null;
    androidx.databinding.ObservableField<java.lang.String> searchViewModelCancelText = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding searchViewModelItems = null;
    app.search.SearchHeaderViewModel searchViewModel = this.searchViewModel;
    java.lang.String searchViewModelCancelTextGet = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is 0x1 | 0x4 | 0x8, which covers new list content, a new view model or a full rebind,
      // while a change to cancelText alone (0x2) skips the list.
      if ((dirtyFlags & 0xdL) != 0) {

          if (searchViewModel != null) {
            // read searchViewModel.items
            searchViewModelItems = searchViewModel.items;
            // read searchViewModel.headers
            searchViewModelHeaders = searchViewModel.headers;
          }
        // A null list, as with a null view model, removes the listener from slot 0; a non-null
        // list gets a listener whose changes come back as onFieldChange(0, ...).
        updateRegistration(0, searchViewModelHeaders);
      }
      // 0xe is 0x2 | 0x4 | 0x8. Example: cancelText.set(...) raises 0x2, and 0x2 & 0xe is non-zero
      // while 0x2 & 0xd is zero, so only titleTv is updated.
      if ((dirtyFlags & 0xeL) != 0) {

          if (searchViewModel != null) {
            // read searchViewModel.cancelText
            searchViewModelCancelText = searchViewModel.cancelText;
          }
        updateRegistration(1, searchViewModelCancelText);


          // With a null view model or a null field the text stays null, and that null is still
          // written to titleTv below.
          if (searchViewModelCancelText != null) {
            // read searchViewModel.cancelText.get()
            searchViewModelCancelTextGet = searchViewModelCancelText.get();
          }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, searchViewModelCancelTextGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // searchViewModel.items is used as the ItemBinding and headers as the list shown, while the
      // remaining options are passed as null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, searchViewModelItems, searchViewModelHeaders, null, null, null, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
