package app.bidding;

import androidx.databinding.ObservableField;

import app.base.ActivityViewModel;

/**
 * Holds the page title (content) of the other bidding info page.
 */
public final class SimpleFieldViewModel extends ActivityViewModel {
    public final ObservableField<String> content = new ObservableField<>("");

    @Override
    public void loadData() {
    }
}
