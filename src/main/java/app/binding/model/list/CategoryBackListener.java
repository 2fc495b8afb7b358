/*
 * Click handler that passes a tap on the category page's back control to the activity's own
 * onBackPressed, as the system back key would.
 */
package app.binding.model.list;

import android.view.View;

import com.kt.goodies.view.goods.GoodsCategoryActivity;

public final class CategoryBackListener implements View.OnClickListener {
    public final GoodsCategoryActivity activity;

    public CategoryBackListener(GoodsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
