/*
 * Shows a spinner with an optional title, kept in title and shown by setup. For layout 0,
 * initPopupContent builds the panel in code with a plain ProgressBar, where XPopup inflates its
 * own loading layout. For any other layout, onCreate looks up the layout's tv_title by resource
 * name.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Stand-in for XPopup's LoadingPopupView (not served by Maven Central): a spinner with a title, either from the
 * given layout (its view with id tv_title shows the title) or, for layout 0, built here on a dark rounded panel.
 */
public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;
    private TextView tv_title;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (bindLayoutId != 0) {
            return;
        }
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        panel.setPadding(padding, padding, padding, padding);
        panel.setBackground(XPopupUtils.createDrawable(Color.parseColor("#CF000000"), padding / 2f));
        panel.addView(new ProgressBar(getContext()));
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setId(View.generateViewId());
        panel.addView(textView);
        ((android.view.ViewGroup) getPopupContentView()).addView(panel);
        tv_title = textView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (tv_title == null) {
            int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
            tv_title = id == 0 ? null : (TextView) findViewById(id);
        }
        setup();
    }

    private void setup() {
        if (tv_title == null) {
            return;
        }
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        setup();
        return this;
    }
}
