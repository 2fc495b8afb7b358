/*
 * Reacts to vertical scrolling on the sift page. Across the first 100dp it fades the toolbar
 * background in and blends the title colour from 0 toward opaque black. Past that point it holds
 * both fully opaque.
 */
package app.binding.model.list;

import app.binding.util.AppUtils;
import app.ui.binding.HeadBlockBaseBinding;
import app.core.DensityUtils;
import com.kt.goodies.R;
import com.kt.goodies.view.goods.GoodsSiftActivity;
import com.kt.goodies.widget.ChangeScrollView;

public final class GoodsSiftScrollListener implements ChangeScrollView.OnScrollChangedListener {
    public final GoodsSiftActivity activity;

    public GoodsSiftScrollListener(GoodsSiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(ChangeScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int threshold = DensityUtils.dp2px(100.0F);
        ((HeadBlockBaseBinding) activity.getMBinding()).toolbar.setNavigationIcon(activity.getResources().getDrawable(R.mipmap.ic_back));
        // Example: with a threshold of 300px, scrollY 75 gives fraction 0.25, background alpha
        // (int) 63.75 = 63, and a title colour evaluated at 0.25 between 0 and black.
        if (scrollY < threshold) {
            // Fade the toolbar in while scrolling through the first 100dp
            float fraction = scrollY * 1.0F / threshold;
            ((HeadBlockBaseBinding) activity.getMBinding()).toolbar.getBackground().mutate().setAlpha((int) (255 * fraction));
            ((HeadBlockBaseBinding) activity.getMBinding()).titleTv.setTextColor(AppUtils.evaluateColor(fraction, 0, -16777216));
        } else {
            ((HeadBlockBaseBinding) activity.getMBinding()).toolbar.getBackground().mutate().setAlpha(255);
            ((HeadBlockBaseBinding) activity.getMBinding()).titleTv.setTextColor(-16777216);
        }
    }
}
