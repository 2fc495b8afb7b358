/*
 * Holds typed references to a search layout's header and search containers and its ClearEditText
 * input, plus the bindable searchViewModel that SearchBinding reads each time it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.search.SearchHeaderViewModel;

import com.kt.goodies.widget.ClearEditText;

public abstract class SearchBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ClearEditText searchInput;

  /**
   * SearchBinding.setVariable with id 7 sets this field and also raises the dirty bit, while
   * assigning the field directly schedules no rebind.
   */
  @Bindable
  public SearchHeaderViewModel searchViewModel;

  public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout homeSearchLayout, ImageView homeSearchIcon,
      View lineView, ConstraintLayout searchLayout, ClearEditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.searchLayout = searchLayout;
    // The searchEdit argument is made available under the name searchInput.
    this.searchInput = searchEdit;
  }
}
