/*
 * Fades the promotion page's toolbar background and title text in, as a function of the vertical
 * scroll offset only. Every callback recomputes one alpha value from y and applies it to both
 * views, so the result does not depend on earlier scroll events.
 */
package app.jalmevan;

import app.core.DensityUtils;
import app.ui.binding.HomeBindingBase;

import com.kt.goodies.view.jalmevan.JalmeVanTopUpActiveActivity;
import com.kt.goodies.widget.ChangeScrollView;

/**
 * Fades the promotion page's toolbar and title in over the first 100 dp of scrolling (both start
 * transparent).
 */
public final class TopUpActiveScrollListener implements ChangeScrollView.OnScrollChangedListener {
    public final JalmeVanTopUpActiveActivity activity;

    public TopUpActiveScrollListener(JalmeVanTopUpActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(ChangeScrollView scrollView, int x, int y, int oldX, int oldY) {
        // 100 dp converted to pixels for this screen's density, so the fade covers the same
        // physical distance on every device.
        int maxDistance = DensityUtils.dp2px(100.0F);
        // A linear ramp. With maxDistance 300 px, y 150 gives (int)(255 * 0.5) = 127; y 0 or less
        // gives 0; y 300 or more gives 255.
        int alpha = y <= 0 ? 0 : y < maxDistance ? (int) (255 * (y * 1.0F / maxDistance)) : 255;
        HomeBindingBase binding = (HomeBindingBase) activity.getBinding();
        // mutate gives this drawable its own state, so the alpha change does not spread to other
        // views sharing the same background.
        binding.toolbar.getBackground().mutate().setAlpha(alpha);
        // Shifting the alpha into the top byte gives black text (all colour bits zero) at that
        // alpha. For example, 127 gives 0x7F000000.
        binding.titleTv.setTextColor(alpha << 24);
    }
}
