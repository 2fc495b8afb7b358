/*
 * View model for the search screen's header. It holds an item binding, an observable list of
 * strings, and the cancel button text that SearchSubmitListener compares against to choose between
 * going back and searching.
 */
package app.search;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.base.ActivityViewModel;

import com.kt.goodies.BR;
import com.kt.goodies.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class SearchHeaderViewModel extends ActivityViewModel {

    public final ItemBinding<String> items;

    public final ObservableList<String> headers;

    public final ObservableField<String> cancelText;

    public SearchHeaderViewModel() {
        super();
        items = ItemBinding.of(BR.item, R.layout.item_home_goods);
        headers = new ObservableArrayList<>();
        cancelText = new ObservableField<>("\u53d6\u6d88");
    }

    @Override
    public void loadData() {
        // No data is fetched; the loading view is just hidden.
        hideLoadingView();
    }
}
