/*
 * Click handler that finishes the search-result screen with result code 12, which sets a confirm
 * apart from the cancel path's code 11.
 */
package app.search;

import android.view.View;

public final class SearchResultConfirmListener implements View.OnClickListener {

    public final SearchViewModel viewModel;

    public SearchResultConfirmListener(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        viewModel.getHost().setResult(12);
        viewModel.getHost().finish();
    }
}
