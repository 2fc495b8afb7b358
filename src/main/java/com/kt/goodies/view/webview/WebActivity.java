/*
 * Shows either HTML content or a remote url in the layout's web view under the injected title.
 * initListeners sets the title, hands long presses to WebLongClickBlocker and observes
 * SupportViewModel's contentLiveData with WebTitleObserver. initData then picks the source once.
 * HTML goes through AppUtilsKt.loadHtmlIntoWebView, and the url goes through a plain WebViewClient
 * with JavaScript and DOM storage turned on.
 */
package com.kt.goodies.view.webview;

import android.text.TextUtils;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.binding.util.AppUtilsKt;
import app.support.web.SupportViewModel;
import app.support.web.WebBackClickListener;
import app.support.web.WebLongClickBlocker;
import app.support.web.WebTitleObserver;
import app.ui.binding.WebActivityBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Web page with a title: agreements, rules and contact pages come as a url, notices as HTML
 * content. Content from SupportViewModel replaces the page through WebTitleObserver.
 */
@Route(path = "/goodies/web")
public final class WebActivity extends BaseBindingActivity {

    public static final int DEFAULT_CODE = 0;

    @Autowired(name = "title")
    public String title = "";

    @Autowired(name = "url")
    public String url = "";

    @Autowired(name = "content")
    public String content = "";

    @Override
    public ActivityViewModel createViewModel() {
        return new SupportViewModel();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_web;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initListeners() {
        WebActivityBinding binding = (WebActivityBinding) getBinding();
        binding.toolbar.setNavigationOnClickListener(new WebBackClickListener(this));
        // title is read here, so it must already hold the injected value when initListeners runs.
        binding.titleTv.setText(title);
        binding.webView.setOnLongClickListener(WebLongClickBlocker.instance);
        ((SupportViewModel) getViewModel()).contentLiveData.observe(this, new WebTitleObserver(this));
    }

    /**
     * HTML content wins over the url; a page opened with neither stays blank.
     */
    @Override
    public void initData() {
        if (!TextUtils.isEmpty(content)) {
            loadHtmlContent();
        } else if (!TextUtils.isEmpty(url)) {
            WebActivityBinding binding = (WebActivityBinding) getBinding();
            // Setting a client keeps followed links inside this web view. The settings are applied
            // before loadUrl so that the first page already loads with them.
            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.loadUrl(url);
        }
    }

    /**
     * Reads the content field at call time, so it always loads whatever HTML the field holds at
     * that moment.
     */
    public final void loadHtmlContent() {
        AppUtilsKt.loadHtmlIntoWebView(((WebActivityBinding) getBinding()).webView, content);
    }
}
