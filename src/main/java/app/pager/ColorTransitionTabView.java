package app.pager;

import android.content.Context;
import android.graphics.Typeface;

/**
 * onSelected() sets the selected colour in bold and onDeselected() the normal colour in default
 * weight. onEnter() and onLeave() blend the two colours by fraction f2.
 */
public class ColorTransitionTabView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView {

    public ColorTransitionTabView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int i, int i2) {
        setTextColor(mNormalColor);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onSelected(int i, int i2) {
        setTextColor(mSelectedColor);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onEnter(int i, int i2, float f2, boolean z) {
        setTextColor(net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder.eval(f2, mNormalColor, mSelectedColor));
    }

    @Override
    public void onLeave(int i, int i2, float f2, boolean z) {
        setTextColor(net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder.eval(f2, mSelectedColor, mNormalColor));
    }
}
