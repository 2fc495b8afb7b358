/*
 * EditText with a tap-to-clear icon taken from its right or end compound drawable, shown only
 * while the field is focused and not empty. It registers itself as the framework's text watcher
 * and focus listener, and it keeps at most one outside watcher and one outside focus listener in
 * fields. Each callback updates the icon and then goes on to those stored listeners. Releasing a
 * touch over the icon area empties the text and notifies the clear listener.
 */
package com.kt.goodies.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带有清除按钮的EditText
 *
 */

public class ClearEditText extends AppCompatEditText
        implements TextWatcher, View.OnFocusChangeListener {

    public TextWatcher userTextWatcher; // A copy of the TextWatcher that was set by a user process.
    public OnFocusChangeListener userFocusListener; // A copy of the OnFocusChangeListener that was set by a user process.
    public OnClearListener drawableListener; // The listener that watches for drawable click events.

    /**
     * Field initializers run after the superclass constructor, so callbacks fired during that
     * constructor see focused as false and clearDrawable as null.
     */
    public boolean focused = hasFocus();
    public Drawable clearDrawable;
    private boolean textChangePending; // Set by beforeTextChanged so one change reaches the outside watcher once.

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);

        Drawable[] drawables = getCompoundDrawables();
        clearDrawable = drawables[2];
        // Falls back to the end slot of the relative drawables when the right slot is empty; if
        // both are empty, all icon logic is skipped.
        if (clearDrawable == null) {
            Drawable[] end = getCompoundDrawablesRelative();
            clearDrawable = end[2];
        }
        if (clearDrawable != null) {
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // Only ClearEditText watchers reach the framework. Any other watcher replaces the single
        // stored one, so adding a second outside watcher drops the first.
        if (watcher instanceof ClearEditText) super.addTextChangedListener(watcher);
        else this.userTextWatcher = watcher;
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        // Removing a watcher that is not the stored one does nothing.
        if (watcher instanceof ClearEditText) super.removeTextChangedListener(watcher);
        else if (watcher == this.userTextWatcher) this.userTextWatcher = null;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (userTextWatcher != null) userTextWatcher.afterTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        textChangePending = true;
        if (userTextWatcher != null) userTextWatcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        setClearIconVisible(hasFocus && !TextUtils.isEmpty(getText()));
        if (userFocusListener != null) userFocusListener.onFocusChange(v, hasFocus);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // This one method overrides both TextView.onTextChanged and TextWatcher.onTextChanged. The
        // icon shows only while focused and non-empty. The outside watcher is called once per change.
        setClearIconVisible(focused && (text.length() > 0));
        // beforeTextChanged sets the flag and the first call here clears it. When the watcher path
        // and the TextView path both reach this method for one change, only the first call is
        // passed to the outside watcher.
        boolean pending = textChangePending;
        textChangePending = false;
        if (pending && userTextWatcher != null) userTextWatcher.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clearDrawable != null) {
                // This is the left edge of the tap zone. With width 600, total right padding 80
                // and drawable padding 10, any release at x between 510 and 600 clears the text.
                // The event still goes on to super afterwards.
                int x = getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding();
                if (event.getX() > x && event.getX() < getWidth()) {
                    if (drawableListener != null) drawableListener.onClear();
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Uses the same routing as addTextChangedListener, so a later outside listener replaces
        // the earlier one.
        if (listener instanceof ClearEditText) super.setOnFocusChangeListener(listener);
        else this.userFocusListener = listener;
    }

    public void setClearIconVisible(boolean visible) {
        if (clearDrawable == null) return;
        // The left, top and bottom drawables are kept. The icon always goes into the right slot,
        // even when it came from the end slot.
        Drawable right = visible ? clearDrawable : null;
        setCompoundDrawables(
                getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    public void setDrawableListener(OnClearListener listener) {
        this.drawableListener = listener;
    }

    /**
     * 监听清除按钮的点击事件
     */
    public interface OnClearListener {
        void onClear();
    }
}
