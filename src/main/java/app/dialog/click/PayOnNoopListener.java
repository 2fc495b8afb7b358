package app.dialog.click;

import android.view.View;

/**
 * One shared stateless instance, for views that must take clicks without any effect.
 */
public final class PayOnNoopListener implements View.OnClickListener {
    public static final PayOnNoopListener INSTANCE = new PayOnNoopListener();

    @Override
    public final void onClick(View view) {
        // Consumes the click without any action.
    }
}
