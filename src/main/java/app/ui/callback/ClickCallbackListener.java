package app.ui.callback;

import android.view.View;

/**
 * The click listener the data binding compiler generates for a click expression: it forwards the
 * click to the binding's onClicked together with the listener's source id.
 */
public final class ClickCallbackListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickCallbackListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClicked(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onClicked(int sourceId, View callbackArg_0);
    }
}
