/*
 * Load-more hook for the result list that asks the search view model for the next page;
 * loadGoodsList(true) increments page before the request.
 */
package app.search;

import com.kt.goodies.view.search.SearchResultActivity;

public final class SearchResultLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final SearchResultActivity activity;

    public SearchResultLoadMoreListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        ((SearchViewModel) activity.getViewModel()).loadGoodsList(true);
    }
}
