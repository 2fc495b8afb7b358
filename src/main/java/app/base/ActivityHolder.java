/*
 * Holds a fixed reference to one BaseBindingActivity, passed in at construction.
 */
package app.base;

public final class ActivityHolder {
    public final BaseBindingActivity activity;

    public ActivityHolder(BaseBindingActivity baseBindingActivity) {
        this.activity = baseBindingActivity;
    }
}
