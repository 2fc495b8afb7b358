package app.bidding;

import androidx.databinding.ObservableField;

import app.base.FragmentViewModel;

/**
 * Holds the HTML a web view page shows (nameField).
 */
public final class NameItemViewModel extends FragmentViewModel {
    public final ObservableField<String> nameField = new ObservableField<>("");

    @Override
    public void loadData() {
    }
}
