package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's ComponentBase (not served by Maven Central): a chart part that can be switched off. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
