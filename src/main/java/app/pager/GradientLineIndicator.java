/*
 * Draws a pager title indicator as one rounded bar whose ends follow page scrolling. The navigator
 * hands over the titles' positions through onPositionDataProvide. Each onPageScrolled then places
 * lineRect between the current and the next title by the scroll offset, rebuilds the horizontal
 * gradient over exactly that span and invalidates. onDraw only paints lineRect with the prepared
 * paint. The setters take effect from the next scroll callback, because nothing is recomputed when
 * they are called.
 */
package app.pager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A rounded line under the selected title, filled with a left-to-right gradient from startColor
 * to endColor. mode 0 spans the whole title, 1 only its text.
 */
public class GradientLineIndicator extends View implements IPagerIndicator {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF lineRect = new RectF();
    /**
     * Null until the navigator supplies positions; until then scrolling leaves lineRect as it was,
     * which is empty before the first placement.
     */
    public List<PositionData> dataList;
    public int mode;
    public float lineHeight;
    public float roundRadius;
    public float yOffset;
    public int startColor;
    public int endColor;

    public GradientLineIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        // getImitativePositionData also answers for positions past the list's end, so position + 1
        // on the last page still gives usable edges.
        PositionData current = FragmentContainerHelper.getImitativePositionData(dataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(dataList, position + 1);
        float left = mode == 1 ? current.mContentLeft : current.mLeft;
        float right = mode == 1 ? current.mContentRight : current.mRight;
        float nextLeft = mode == 1 ? next.mContentLeft : next.mLeft;
        float nextRight = mode == 1 ? next.mContentRight : next.mRight;
        // Linear interpolation: a left edge of 100, a next left edge of 300 and an offset of 0.25
        // give 100 + 200 × 0.25 = 150.
        lineRect.left = left + (nextLeft - left) * positionOffset;
        lineRect.right = right + (nextRight - right) * positionOffset;
        // The bar sits yOffset above the view's bottom edge and rises lineHeight upward from
        // there.
        lineRect.bottom = getHeight() - yOffset;
        lineRect.top = lineRect.bottom - lineHeight;
        // A new shader on each scroll keeps the gradient spanning the bar's current width, so both
        // colours show at any length.
        paint.setShader(new LinearGradient(lineRect.left, 0, lineRect.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        this.dataList = dataList;
    }
}
