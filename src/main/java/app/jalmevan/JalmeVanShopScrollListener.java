/*
 * On each scroll change, sets the card shop toolbar background's alpha from the vertical offset.
 */
package app.jalmevan;

import app.core.DensityUtils;
import app.ui.binding.ScrollToolbarBinding;

import com.kt.goodies.view.jalmevan.JalmeVanShopActivity;
import com.kt.goodies.widget.ChangeScrollView;

/**
 * Fades the card shop toolbar in over the first 100 dp of scrolling.
 */
public final class JalmeVanShopScrollListener implements ChangeScrollView.OnScrollChangedListener {
    public final JalmeVanShopActivity activity;

    public JalmeVanShopScrollListener(JalmeVanShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(ChangeScrollView scrollView, int x, int y, int oldX, int oldY) {
        int maxDistance = DensityUtils.dp2px(100.0F);
        // Alpha grows linearly from 0 to 255 over 100 dp. With density 2, maxDistance is 200 px,
        // so y = 50 gives 255 * 0.25 = 63.75, truncated to 63. At y of 200 or more it stays 255.
        int alpha = y <= 0 ? 0 : y < maxDistance ? (int) (255 * (y * 1.0F / maxDistance)) : 255;
        ((ScrollToolbarBinding) activity.getBinding()).toolbar.getBackground().mutate().setAlpha(alpha);
    }
}
