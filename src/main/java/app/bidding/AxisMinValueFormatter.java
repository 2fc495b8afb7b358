/*
 * Gives MPAndroidChart the y value down to which a filled line is shaded: the current minimum of
 * the price chart's left axis.
 */
package app.bidding;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.kt.goodies.view.bidding.BiddingPriceHistoryFragment;

/**
 * Fills the price line down to the bottom of the chart's left axis.
 */
public final class AxisMinValueFormatter implements IFillFormatter {
    public final BiddingPriceHistoryFragment fragment;

    public AxisMinValueFormatter(BiddingPriceHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        // The value is read on each draw, so the fill still reaches the chart bottom when the axis
        // minimum is above zero or changes after the data is set.
        return fragment.chart.getAxisLeft().getAxisMinimum();
    }
}
