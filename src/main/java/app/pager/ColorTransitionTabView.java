package app.pager;

import android.content.Context;
import android.graphics.Typeface;

/**
 * c() sets colour a in bold and a() sets colour b in default weight. b() and d() blend the two
 * colours by fraction f2.
 */
public class ColorTransitionTabView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView {

    public ColorTransitionTabView(Context context) {
        super(context);
    }

    @Override
    public void a(int i, int i2) {
        setTextColor(b);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void c(int i, int i2) {
        setTextColor(a);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void b(int i, int i2, float f2, boolean z) {
        setTextColor(net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder.eval(f2, b, a));
    }

    @Override
    public void d(int i, int i2, float f2, boolean z) {
        setTextColor(net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder.eval(f2, a, b));
    }
}
