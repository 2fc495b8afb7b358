package app.search;

import com.kt.goodies.view.search.SearchResultActivity;

/**
 * Passes true, so the page advances instead of resetting to 1.
 */
public final class SearchResultLoadMoreListener implements b.a.a.a.a.g.d_2 {

    public final SearchResultActivity activity;

    public SearchResultLoadMoreListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        ((SearchViewModel) activity.getViewModel()).loadGoodsList(true);
    }
}
