/*
 * Abstract data-binding base for the login layout: its constructor receives fourteen views, stores
 * six of them, and adds two aliases, phoneEt and codeEt, that point at the same EditText objects
 * as passwordEdit and phoneEdit. The bindable WxAuthViewModel field is assigned by a subclass such
 * as LoginBindingImpl through setVariable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kt.goodies.widget.MessageCountView;

import app.ui.login.WxAuthViewModel;

public abstract class LoginLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox agreeCheckBox;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final MessageCountView codeView;

    @NonNull
    public final android.widget.TextView loginButton;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The login screen's names for the two inputs: the phone number is the field bound to
     * viewModel.toastText (passwordEdit), the SMS code the one bound to viewModel.errorText
     * (phoneEdit).
     */
    @NonNull
    public final EditText phoneEt;

    /**
     * Same object as phoneEdit, so text or listeners set through either name affect one view.
     */
    @NonNull
    public final EditText codeEt;

    @Bindable
    public WxAuthViewModel viewModel;

    /**
     * Positional parameters; codeLayout, hintScrOne, hintScrQq, hintScrWechat, otherBlockLogin,
     * phoneText, rlCb and text are received but not stored.
     */
    public LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox agreeCheckBox
        , EditText phoneEdit
        , MessageCountView codeView
        , android.widget.LinearLayout codeLayout
        , android.widget.ImageView hintScrOne
        , android.widget.ImageView hintScrQq
        , android.widget.ImageView hintScrWechat
        , android.widget.TextView loginButton
        , android.widget.LinearLayout otherBlockLogin
        , EditText passwordEdit
        , android.widget.TextView phoneText
        , android.widget.LinearLayout rlCb
        , android.widget.TextView text
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.phoneEdit = phoneEdit;
        this.codeView = codeView;
        this.loginButton = loginButton;
        this.passwordEdit = passwordEdit;
        this.toolbar = toolbar;
        // The aliases are plain references taken from the parameters, not copies of the views.
        this.phoneEt = passwordEdit;
        this.codeEt = phoneEdit;
    }
}
