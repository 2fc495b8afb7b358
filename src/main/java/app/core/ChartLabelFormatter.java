package app.core;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Labels the chart's x axis: point i gets labels.get(i); values between points or outside the list
 * get no label.
 */
public final class ChartLabelFormatter extends ValueFormatter {
    public final List<String> labels;

    public ChartLabelFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        return index == value && index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
