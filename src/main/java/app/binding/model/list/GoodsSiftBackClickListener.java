package app.binding.model.list;

import android.view.View;

import com.kt.goodies.view.goods.GoodsSiftActivity;

/**
 * Toolbar back button of the sift screen; takes the same path as the system back key.
 */
public final class GoodsSiftBackClickListener implements View.OnClickListener {
    public final GoodsSiftActivity activity;

    public GoodsSiftBackClickListener(GoodsSiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
