/*
 * When the search box gains focus, makes its text selectable and opens the soft keyboard if it is
 * not already showing. Losing focus does nothing.
 */
package app.search;

import android.view.View;

import app.ui.binding.SearchBindingBase;

import com.kt.goodies.view.search.SearchActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final SearchActivity activity;

    public SearchFocusListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            ((SearchBindingBase) activity.getBinding()).searchInput.setTextIsSelectable(true);
            // toggleSoftInput flips the keyboard's state, so this visibility check keeps it from
            // closing a keyboard that is already open.
            if (!com.blankj.utilcode.util.KeyboardUtils.isSoftInputVisible(activity)) {
                com.blankj.utilcode.util.KeyboardUtils.toggleSoftInput();
            }
        }
    }
}
