package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Legend (not served by Maven Central): keeps the placement and form the caller sets; the caller switches it off, so no legend is drawn. */
public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendOrientation { HORIZONTAL }

    public enum LegendForm { SQUARE }

    public LegendVerticalAlignment verticalAlignment;
    public LegendHorizontalAlignment horizontalAlignment;
    public LegendOrientation orientation;
    public LegendForm form;
    public boolean drawInside;
    public float textSize;
    public float formSize;
    public float formLineWidth;

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }

    public void setDrawInside(boolean value) {
        drawInside = value;
    }

    public void setForm(LegendForm value) {
        form = value;
    }

    public void setTextSize(float value) {
        textSize = value;
    }

    public void setFormSize(float value) {
        formSize = value;
    }

    public void setFormLineWidth(float value) {
        formLineWidth = value;
    }
}
