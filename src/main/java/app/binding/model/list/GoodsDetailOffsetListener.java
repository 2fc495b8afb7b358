/*
 * Tracks how far the goods detail app bar has collapsed. Across the first 100dp it fades the
 * toolbar background in and raises the title's alpha from clear to opaque black; beyond that, both
 * stay fully opaque.
 */
package app.binding.model.list;

import com.google.android.material.appbar.AppBarLayout;
import app.binding.util.AppUtils;
import app.ui.binding.HomeBannerBinding;
import app.core.DensityUtils;
import com.kt.goodies.view.goods.GoodsDetailActivity;

public final class GoodsDetailOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final GoodsDetailActivity activity;

    public GoodsDetailOffsetListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        // Example: with a threshold of 300px, 150px scrolled gives fraction 0.5, background alpha
        // (int) 127.5 = 127, and the black title at half alpha.
        int threshold = DensityUtils.dp2px(100.0F);
        // AppBarLayout reports zero or negative offsets while collapsing, so negating the offset
        // gives the distance scrolled.
        int scrolled = -offset;
        // mutate() is applied before setAlpha so the alpha change stays on this toolbar's drawable
        // and is not shared with other users of the same drawable state.
        if (scrolled < threshold) {
            // Fade the toolbar in while collapsing through the first 100dp
            float fraction = scrolled * 1.0F / threshold;
            ((HomeBannerBinding) activity.getMBinding()).toolbar.getBackground().mutate().setAlpha((int) (255 * fraction));
            ((HomeBannerBinding) activity.getMBinding()).titleTv.setTextColor(AppUtils.applyAlpha(-16777216, fraction));
        } else {
            ((HomeBannerBinding) activity.getMBinding()).toolbar.getBackground().mutate().setAlpha(255);
            ((HomeBannerBinding) activity.getMBinding()).titleTv.setTextColor(AppUtils.applyAlpha(-16777216, 1.0F));
        }
    }
}
