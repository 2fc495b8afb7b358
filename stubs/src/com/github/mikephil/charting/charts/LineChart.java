/*
 * Draws a line chart straight from its entries on every onDraw: it scans all entries for their
 * bounds, pads the y range by a tenth, lays out the plot box, and maps values through px and py.
 * The library instead computes ranges when data is set and draws through separate renderers. So in
 * this stub, entries added later show on the next redraw without a notifyDataSetChanged call.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineChart (not served by Maven Central): draws each LineDataSet as a polyline (or a
 * smooth curve in the bezier modes) with its fill, circles, values and icons, the x-axis labels from the axis
 * formatter and the enabled y axes' labels; shows the no-data text while it has no data; animateY grows the line.
 * It does not zoom, drag or highlight.
 */
public class LineChart extends View implements LineDataProvider {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * The legend and description are kept only for their getters and are never drawn here, while
     * the library draws both by default.
     */
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private String mNoDataText = "No chart data available.";
    /**
     * Nothing reads these five flags in this stub, so they change no behaviour; in the library
     * they control touch, drag, zoom and the grid background fill.
     */
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mDrawGridBackground;
    private float left;
    private float top;
    private float right;
    private float bottom;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Utils.init(context);
        mPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    public float getYChartMin() {
        return mAxisLeft.mAxisMinimum;
    }

    @Override
    public float getYChartMax() {
        return mAxisLeft.mAxisMaximum;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean empty = true;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) {
                for (Entry e : ((LineDataSet) set).getEntries()) {
                    empty = false;
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (empty) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float space = (yMax - yMin) * 0.1f;
        mXAxis.calculate(xMin, xMax);
        mAxisLeft.calculate(yMin - space, yMax + space);
        mAxisRight.calculate(yMin - space, yMax + space);
        float dp = Utils.convertDpToPixel(1f);
        float textHeight = mPaint.getFontMetrics().descent - mPaint.getFontMetrics().ascent;
        float labelWidth = mPaint.measureText(String.valueOf((int) mAxisLeft.mAxisMaximum)) + 8 * dp;
        left = mAxisLeft.isEnabled() ? labelWidth : 10 * dp;
        right = getWidth() - (mAxisRight.isEnabled() ? labelWidth : 10 * dp);
        top = 10 * dp + iconHeight();
        bottom = getHeight() - 10 * dp;
        if (mXAxis.isEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += textHeight;
            } else {
                bottom -= textHeight;
            }
        }
        drawXLabels(canvas, textHeight, dp);
        drawYLabels(canvas, mAxisLeft, 2 * dp, Paint.Align.LEFT);
        drawYLabels(canvas, mAxisRight, getWidth() - 2 * dp, Paint.Align.RIGHT);
        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, (LineDataSet) set);
        }
    }

    private float iconHeight() {
        float height = 0;
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry e : ((LineDataSet) set).getEntries()) {
                if (e.getIcon() != null && ((LineDataSet) set).isDrawIconsEnabled()) {
                    height = Math.max(height, e.getIcon().getIntrinsicHeight());
                }
            }
        }
        return height;
    }

    private float px(float x) {
        return left + (x - mXAxis.mAxisMinimum) / mXAxis.mAxisRange * (right - left);
    }

    private float py(float y) {
        return bottom - (y * mAnimator.getPhaseY() - mAxisLeft.mAxisMinimum) / mAxisLeft.mAxisRange * (bottom - top);
    }

    private String label(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getAxisLabel(value, axis)
                : String.valueOf(Math.round(value));
    }

    private float interval(AxisBase axis) {
        float interval = axis.mAxisRange / (axis.getLabelCount() - 1);
        return Math.max(interval, axis.getGranularity());
    }

    private void drawXLabels(Canvas canvas, float textHeight, float dp) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? top - 4 * dp : bottom + textHeight;
        float step = interval(mXAxis);
        for (float x = mXAxis.mAxisMinimum; x <= mXAxis.mAxisMaximum + 0.001f; x += step) {
            float value = Math.round(x);
            canvas.drawText(label(mXAxis, value), px(value), y, mPaint);
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(px(value), top, px(value), bottom, mPaint);
            }
        }
    }

    /**
     * Only the labels are drawn for a y axis here; the library also draws its axis line and, by
     * default, horizontal grid lines.
     */
    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(align);
        float step = interval(axis);
        for (float y = axis.mAxisMinimum; y <= axis.mAxisMaximum + 0.001f; y += step) {
            float pos = bottom - (y - axis.mAxisMinimum) / axis.mAxisRange * (bottom - top);
            canvas.drawText(label(axis, y), x, pos, mPaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        Path line = new Path();
        // Both bezier modes draw the same midpoint curve here, whereas the library's CUBIC_BEZIER
        // mode follows the set's cubic intensity.
        boolean smooth = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
        for (int i = 0; i < entries.size(); i++) {
            float x = px(entries.get(i).getX());
            float y = py(entries.get(i).getY());
            if (i == 0) {
                line.moveTo(x, y);
            } else if (smooth) {
                float prevX = px(entries.get(i - 1).getX());
                float prevY = py(entries.get(i - 1).getY());
                float midX = (prevX + x) / 2;
                line.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null
                    ? py(set.getFillFormatter().getFillLinePosition(set, this) / mAnimator.getPhaseY()) : bottom;
            Path fill = new Path(line);
            fill.lineTo(px(entries.get(entries.size() - 1).getX()), fillY);
            fill.lineTo(px(entries.get(0).getX()), fillY);
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                drawable.draw(canvas);
            } else {
                // Without a drawable, the fill takes the line colour at alpha 0x55; the library
                // uses the set's own fill colour and fill alpha instead.
                canvas.drawColor((set.getColor() & 0x00FFFFFF) | 0x55000000);
            }
            canvas.restore();
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(set.getLineWidth());
        mPaint.setColor(set.getColor());
        canvas.drawPath(line, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(set.getValueTextSize());
        MPPointF offset = set.getIconsOffset();
        for (Entry e : entries) {
            float x = px(e.getX());
            float y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius(), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.getCircleRadius() / 2, mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getValueTextColor());
                // Values print as raw floats here, not through the set's value formatter as in the
                // library.
                canvas.drawText(String.valueOf(e.getY()), x, y - set.getCircleRadius() - 4, mPaint);
            }
            Drawable icon = e.getIcon();
            if (icon != null && set.isDrawIconsEnabled()) {
                int w = icon.getIntrinsicWidth();
                int h = icon.getIntrinsicHeight();
                int ix = (int) (x + Utils.convertDpToPixel(offset.x));
                int iy = (int) (y + Utils.convertDpToPixel(offset.y));
                icon.setBounds(ix - w / 2, iy - h / 2, ix + w / 2, iy + h / 2);
                icon.draw(canvas);
            }
        }
        mPaint.setTextSize(Utils.convertDpToPixel(10f));
    }
}
