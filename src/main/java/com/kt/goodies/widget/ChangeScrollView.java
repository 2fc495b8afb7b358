package com.kt.goodies.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports every scroll position change to a single listener.
 */
public class ChangeScrollView extends NestedScrollView {

    public ChangeScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class handles the change before the listener sees the new l/t.
        super.onScrollChanged(l, t, oldl, oldt);
        if(null != scrollListener){
            scrollListener.onScrolled(this,l,t,oldl,oldt);
        }
    }

    public OnScrollChangedListener scrollListener = null;

    /**
     * Set a listener that will be called when the scroll position changes
     * @param listener The listener being set
     */
    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        // Only one listener is held. A new one replaces the old, and null stops callbacks.
        scrollListener = listener;
    }

    public interface OnScrollChangedListener {
        /**
         * Called when the scroll position changes.
         */
        void onScrolled(ChangeScrollView changeScrollView,int l, int t, int oldl, int oldt);
    }

}
