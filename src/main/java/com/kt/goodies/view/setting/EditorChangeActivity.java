/*
 * Nickname editing screen that inflates the editor layout, seeds a NicknameEditViewModel with the
 * routed nickname and wires the toolbar back button to an EditorBackClickListener. Because
 * createViewModel reads nickname, the view model sees the passed value only if injection has
 * filled the field before that hook runs.
 */
package com.kt.goodies.view.setting;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.ActivityEditorChangeBinding;
import app.account.EditorBackClickListener;
import app.account.NicknameEditViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;

@Route(path = "/goodies/setting/editorChange")
public final class EditorChangeActivity
    extends BaseBindingActivity {
    /**
     * Filled from the "nickname" extra by the generated injector; stays at its initializer when
     * the extra is missing.
     */
    @Autowired(name = "nickname")
    public String nickname = "";

    @Override
    public int getLayoutId2() {
        return R.layout.activity_editor_change;
    }

    @Override
    public int getVariableId() {
        // Binding variable id for the view model; every screen here returns the same 7.
        return 7;
    }

    @Override
    public ActivityViewModel createViewModel() {
        return new NicknameEditViewModel(nickname);
    }

    @Override
    public void initListeners() {
        ((ActivityEditorChangeBinding) getBinding()).toolbar.setNavigationOnClickListener(new EditorBackClickListener(this));
    }

    @Override
    public boolean isEventBusEnabled() {
        // Off because this screen declares no @Subscribe handlers.
        return false;
    }
}
