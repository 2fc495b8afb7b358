/*
 * Draws a rounded-rectangle pill behind each tab of a pager navigator, and draws the selected tab
 * differently from the rest. The navigator passes in tab geometry through onPositionDataProvide
 * and the selected page through onPageSelected, and onDraw reads both. In match mode each rect
 * spans the whole tab bounds minus half the divider width. Otherwise it spans the tab's content
 * bounds plus padding. Scroll callbacks do nothing, so the highlight jumps from tab to tab rather
 * than sliding. Colors, paddings, stroke width and radius are plain fields that onDraw reads on
 * its next pass.
 */
package app.pager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

public class RoundRectIndicator extends View implements net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
    public Paint paint;
    public List<net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData> dataList;

    public Interpolator startInterpolator = new LinearInterpolator();
    public Interpolator endInterpolator = new LinearInterpolator();

    public RectF rect = new RectF();
    public int strokeColor;
    public float roundRadius;
    /**
     * True once setRoundRadius has been called; while false, onDraw recomputes the radius from the
     * height it drew.
     */
    public boolean radiusSet;

    public int verticalPadding;
    public int horizontalPadding;
    public int strokeWidth;

    public boolean matchMode = false;
    public int normalFillColor;
    public int selectFillColor;

    /**
     * Total gap between neighbouring tabs in match mode; half of it is trimmed from each side of a
     * tab.
     */
    public int divWidth;

    /**
     * Index into dataList of the tab drawn with the outline and selectFillColor; it starts at 0.
     */
    public int selectedIndex;

    public RoundRectIndicator(Context context) {
        super(context);
        // onDraw reconfigures this one Paint for every tab, so style, width and color must be set
        // before each draw call.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // Default values are converted from dp to pixels: 6dp vertical padding, 10dp horizontal
        // padding and a 1dp stroke.
        verticalPadding = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 6.0);
        horizontalPadding = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10.0);
        strokeWidth = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1.0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A selection that arrives before any position data is dropped, so selectedIndex keeps its
        // previous value.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        selectedIndex=position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Relies on onPositionDataProvide having already supplied dataList.
        for (int i = 0; i < dataList.size(); i++) {
            net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData itemPositionData = net.lucode.hackware.magicindicator.FragmentContainerHelper.getImitativePositionData(dataList, i);

            if (matchMode) {
                // Match mode spans the whole tab slot minus half the divider on each side. For
                // example, mLeft 100, mRight 200 and divWidth 20 give left 110 and right 190. The
                // height still follows the content plus verticalPadding.
                rect.left = itemPositionData.mLeft + divWidth / 2.0f;
                rect.right = itemPositionData.mRight - divWidth / 2.0f;
                rect.top = itemPositionData.mContentTop - verticalPadding;
                rect.bottom = itemPositionData.mContentBottom + verticalPadding;
            } else {
                // Outside match mode the pill hugs the text, e.g. mContentLeft 120 with
                // horizontalPadding 10 gives left 110.
                rect.left = itemPositionData.mContentLeft - horizontalPadding;
                rect.top = itemPositionData.mContentTop - verticalPadding;
                rect.right = itemPositionData.mContentRight + horizontalPadding;
                rect.bottom = itemPositionData.mContentBottom + verticalPadding;
            }

            if (i==selectedIndex) {
                // For the selected tab an outline in strokeColor is drawn first. The shared
                // drawRoundRect after the branch then fills it with selectFillColor, covering the
                // inner half of that stroke.
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);
                canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(selectFillColor);
            }else {
                // FILL_AND_STROKE grows the filled shape by half the stroke width on every side,
                // so it reaches the same outer edge as the selected tab's outline.
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(normalFillColor);
            }
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);

        }
        // Without an explicit radius, use half the height of the last drawn rect
        if (!radiusSet) {
            // For example, content 30px high with 6px vertical padding gives a 42px rect and a
            // radius of 21, which makes a full pill. The new value only applies from the next
            // draw, because this pass already used the old one.
            roundRadius = rect.height() / 2;
        }
        // Schedules another draw after every draw, so changes to selectedIndex or to any setter
        // appear without their own invalidate call.
        invalidate();
    }

    public int getDivWidth() {
        return divWidth;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public int getNormalFillColor() {
        return normalFillColor;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public int getSelectFillColor() {
        return selectFillColor;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public void setDivWidth(int divWidth) {
        this.divWidth = divWidth;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
        // A null argument falls back to a new linear interpolator, so the field never holds null.
        if (endInterpolator == null) {
            this.endInterpolator = new LinearInterpolator();
        }
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public void setMatchMode(boolean matchMode) {
        this.matchMode = matchMode;
    }

    public void setNormalFillColor(int normalFillColor) {
        this.normalFillColor = normalFillColor;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        // Marks the radius as fixed so that onDraw stops overwriting it.
        this.radiusSet = true;
    }

    public void setSelectFillColor(int selectFillColor) {
        this.selectFillColor = selectFillColor;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
        // A null argument falls back to a new linear interpolator, so the field never holds null.
        if (startInterpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }
}
