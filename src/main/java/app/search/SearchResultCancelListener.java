/*
 * Click handler that finishes the search-result screen with result code 11, which the activity
 * that started it can read in its result callback.
 */
package app.search;

import android.view.View;

public final class SearchResultCancelListener implements View.OnClickListener {

    public final SearchViewModel viewModel;

    public SearchResultCancelListener(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        viewModel.getHost().setResult(11);
        viewModel.getHost().finish();
    }
}
