/*
 * Handles the search header's button. While its text still equals the initial cancel label set in
 * SearchHeaderViewModel, the button acts as back. Otherwise it checks the input and opens the
 * search-result screen.
 */
package app.search;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.ui.binding.SearchBindingBase;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.view.search.SearchActivity;

import java.util.Objects;

public final class SearchSubmitListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchSubmitListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (Objects.equals(((SearchHeaderViewModel) activity.getViewModel()).cancelText.get(), "\u53d6\u6d88")) {
            activity.onBackPressed();
        } else {
            Editable text = ((SearchBindingBase) activity.getBinding()).searchInput.getText();
            // The text is trimmed first, so input made only of spaces counts as empty and shows a
            // toast instead of searching.
            if (TextUtils.isEmpty(String.valueOf(text == null ? null : kotlin.text.StringsKt.trim((CharSequence) text)))) {
                ToastUtils.showShort("\u641c\u7d22\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
            } else {
                Postcard postcard = ARouter.getInstance().build("/goodies/searchResult");
                Editable input = ((SearchBindingBase) activity.getBinding()).searchInput.getText();
                // The trimmed keyword is passed as extra "key". Request code 10 lets this activity
                // receive result codes 11 or 12, which the result screen sets when it exits.
                postcard.withString("key", String.valueOf(input != null ? kotlin.text.StringsKt.trim((CharSequence) input) : null))
                        .navigation(activity, 10);
            }
        }
    }
}
