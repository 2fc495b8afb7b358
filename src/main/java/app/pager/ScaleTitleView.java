/*
 * Tab title that blends its text color and scales between minScale and full size as the pager
 * moves, and turns bold while selected. The navigator drives onEnter and onLeave with a percent
 * taken from scroll progress. It calls onSelected and onDeselected when the selection changes.
 */
package app.pager;

import android.content.Context;
import android.graphics.Typeface;

public class ScaleTitleView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView {
    /**
     * Scale of a fully deselected title, where 1 is full size.
     */
    public float minScale = 0.75f;

    public ScaleTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入相对位置
        setTextColor(net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        // Grows linearly from minScale at 0 to 1 at full entry, e.g. 0.75 + 0.25 × 0.5 = 0.875
        // halfway.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开相对位置
        setTextColor(net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        // Mirror of onEnter: shrinks from 1 to minScale as leavePercent goes from 0 to 1, e.g.
        // 0.875 at 0.5.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }


}
