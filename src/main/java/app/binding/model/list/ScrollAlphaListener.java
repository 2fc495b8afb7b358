/*
 * Scroll listener for the subsidy discount activity's header. On each scroll it swaps the back
 * icon depending on whether the page has left the top. It also fades in the toolbar background and
 * the title color over a fixed distance.
 */
package app.binding.model.list;

import app.base.BaseBindingActivity;
import app.ui.binding.ScrollHeadBinding;
import app.core.DensityUtils;
import app.binding.util.AppUtils;

import com.kt.goodies.R;
import com.kt.goodies.view.goods.SubsidyDiscountActivity;
import com.kt.goodies.widget.ChangeScrollView;

public final class ScrollAlphaListener implements ChangeScrollView.OnScrollChangedListener {
    public final SubsidyDiscountActivity activity;

    public ScrollAlphaListener(SubsidyDiscountActivity activity) {
        this.activity = activity;
    }

    @Override // com.kt.goodies.widget.ChangeScrollView.OnScrollChangedListener
    public final void onScrolled(ChangeScrollView view, int x, int y, int oldx, int oldy) {
        BaseBindingActivity activity = this.activity;
        // The fade distance is 100dp converted to pixels, so it covers the same physical length on
        // any screen density.
        int threshold = DensityUtils.dpToPx(100.0F);
        ((ScrollHeadBinding) activity.getBinding()).toolbar
                .setNavigationIcon(activity.getResources().getDrawable(y > 0 ? R.mipmap.ic_back : R.mipmap.ic_back_white));
        // Fade the title bar in over the first 100dp of scrolling
        if (y < threshold) {
            // fraction runs from 0 at the top to just under 1 at the threshold. For example, y =
            // 150 with a threshold of 300 gives 0.5, an alpha of 127 and a title color halfway
            // between the two evaluateColor ends. Past the threshold, both values are fixed at
            // their full ends.
            float fraction = y * 1.0F / threshold;
            ((ScrollHeadBinding) activity.getBinding()).toolbar.getBackground().mutate().setAlpha((int) (255 * fraction));
            ((ScrollHeadBinding) activity.getBinding()).titleView.setTextColor(AppUtils.evaluateColor(fraction, 0, -16777216));
        } else {
            ((ScrollHeadBinding) activity.getBinding()).toolbar.getBackground().mutate().setAlpha(255);
            ((ScrollHeadBinding) activity.getBinding()).titleView.setTextColor(-16777216);
        }
    }
}
