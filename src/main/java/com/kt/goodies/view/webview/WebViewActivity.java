/*
 * Reads title and url straight from the intent rather than through injected fields. The title goes
 * on the toolbar text, long presses go to WebViewLongClickBlocker, and initData loads the url only
 * when it is non-empty.
 */
package com.kt.goodies.view.webview;

import android.text.TextUtils;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.support.web.DefaultViewModel;
import app.support.web.WebViewBackClickListener;
import app.support.web.WebViewLongClickBlocker;
import app.ui.binding.ActivityWebViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Plain web page: shows the "url" extra under the "title" extra. The agreement popup's links open
 * it.
 */
@Route(path = "/goodies/web1")
public final class WebViewActivity extends BaseBindingActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public ActivityViewModel createViewModel() {
        return new DefaultViewModel();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_web_view;
    }

    @Override
    public int getVariableId() {
        // 0 is BR._all.
        return 0;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initListeners() {
        ActivityWebViewBinding binding = (ActivityWebViewBinding) getBinding();
        binding.toolbar.setNavigationOnClickListener(new WebViewBackClickListener(this));
        // A missing title passes null to setText, which a TextView shows as empty text.
        binding.titleTv.setText(getIntent().getStringExtra("title"));
        binding.webView.setOnLongClickListener(WebViewLongClickBlocker.instance);
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            ActivityWebViewBinding binding = (ActivityWebViewBinding) getBinding();
            // Unlike WebActivity, only JavaScript is switched on here, and DOM storage keeps its
            // default. The client keeps followed links inside this view.
            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.loadUrl(url);
        }
    }
}
