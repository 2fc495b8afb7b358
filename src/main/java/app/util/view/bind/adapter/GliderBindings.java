package app.util.view.bind.adapter;

import android.widget.TextView;

import app.binding.util.AppUtils;

/**
 * Binding adapters the generated bindings call by this name.
 */
public final class GliderBindings {
    private GliderBindings() {
    }

    /** Strikes the text through when hasDiscounts is true (AppUtils.setStrikeThrough). */
    public static void setStrikeThrough(TextView tv, boolean hasDiscounts) {
        AppUtils.setStrikeThrough(tv, hasDiscounts);
    }
}
