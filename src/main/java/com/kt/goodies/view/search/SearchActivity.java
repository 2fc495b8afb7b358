package com.kt.goodies.view.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.search.SearchFocusListener;
import app.search.SearchHeaderViewModel;
import app.search.SearchSubmitListener;
import app.ui.binding.SearchBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;

/**
 * Search input. The button beside the input reads "取消" while the input is empty and closes the
 * screen; with text it reads "搜索" and opens the results (request code 10).
 */
@Route(path = "/goodies/search")
public final class SearchActivity extends BaseBindingActivity {

    @Override
    public ActivityViewModel createViewModel() {
        return new SearchHeaderViewModel();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_search;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initListeners() {
        SearchBinding binding = (SearchBinding) getBinding();
        binding.searchInput.setOnFocusChangeListener(new SearchFocusListener(this));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // SearchSubmitListener closes the screen while cancelText is "取消".
                ((SearchHeaderViewModel) getViewModel()).cancelText.set(TextUtils.isEmpty(s) ? "\u53d6\u6d88" : "\u641c\u7d22");
            }
        });
        binding.titleTv.setOnClickListener(new SearchSubmitListener(this));
        binding.searchInput.requestFocus();
    }

    /**
     * The result screen answers 11 (back to the input) or 12 (done searching, so this screen closes
     * too).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == 12) {
            finish();
        }
    }
}
