/*
 * Binds a DefaultViewModel with variable id 0, sends the toolbar arrow to ExplainBackClickListener
 * and, in initData, loads the injected url as a long image into the layout's image view.
 */
package com.kt.goodies.view.webview;

import android.text.TextUtils;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.binding.util.AppUtilsKt;
import app.support.web.DefaultViewModel;
import app.support.web.ExplainBackClickListener;
import app.ui.binding.ActivityExplainBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;

/**
 * Explain page: shows the (long) image at "url"; "type" says which explanation was asked for.
 */
@Route(path = "/goodies/explain")
public final class ExplainActivity extends BaseBindingActivity {

    public static final int DEFAULT_CODE = 0;

    @Autowired(name = "type")
    public int type;

    @Autowired(name = "url")
    public String url = "";

    @Override
    public ActivityViewModel createViewModel() {
        return new DefaultViewModel();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_explain;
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
        ((ActivityExplainBinding) getBinding()).toolbar.setNavigationOnClickListener(new ExplainBackClickListener(this));
    }

    @Override
    public void initData() {
        // The field defaults to "", so a page opened without url leaves the image view blank
        // rather than loading an empty address.
        if (!TextUtils.isEmpty(url)) {
            AppUtilsKt.loadLongImage(this, url, ((ActivityExplainBinding) getBinding()).imageView);
        }
    }
}
