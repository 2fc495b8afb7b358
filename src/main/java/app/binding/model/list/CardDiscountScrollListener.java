/*
 * Turns the vertical scroll offset into a fade fraction from 0 to 1. That fraction drives the
 * toolbar background alpha and blends the title colour. Past the threshold both stay at their
 * final values.
 */
package app.binding.model.list;

import app.binding.util.AppUtils;
import app.core.DensityUtils;
import app.ui.binding.ActivityCardDiscountBinding;

import com.kt.goodies.view.goods.CardDiscountActivity;
import com.kt.goodies.widget.ChangeScrollView;

/**
 * Fades the card discount toolbar and title in over the first 100dp of scrolling.
 */
public final class CardDiscountScrollListener implements ChangeScrollView.OnScrollChangedListener {
    public final CardDiscountActivity activity;

    public CardDiscountScrollListener(CardDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(ChangeScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Worked example: at density 3 the threshold is 300px, so scrollY 150 gives fraction 0.5,
        // alpha (int) 127.5 = 127, and a title colour halfway from 0 toward -16777216.
        int threshold = DensityUtils.dp2px(100.0F);
        ActivityCardDiscountBinding binding = (ActivityCardDiscountBinding) this.activity.getBinding();
        if (scrollY < threshold) {
            float fraction = scrollY * 1.0F / threshold;
            // mutate() gives this toolbar its own drawable state, so the alpha change does not
            // reach other views sharing the same background drawable.
            binding.toolbar.getBackground().mutate().setAlpha((int) (255 * fraction));
            binding.titleText.setTextColor(AppUtils.evaluateColor(fraction, 0, -16777216));
        } else {
            binding.toolbar.getBackground().mutate().setAlpha(255);
            binding.titleText.setTextColor(-16777216);
        }
    }
}
