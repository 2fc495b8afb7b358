/*
 * Full-screen agreement popup showing a paragraph in which the two bracketed document titles
 * become tappable links, each opening its own document page. The refuse and confirm buttons get
 * listener objects built with this dialog, and the caller's callback pair is kept in a public
 * field.
 */
package com.kt.goodies.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.dialog.click.UserAgreementAcceptListener;
import app.dialog.click.UserAgreementRejectListener;

import com.kt.goodies.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

import kotlin.text.StringsKt;

public final class UserAgreementDialog extends FullScreenPopupView {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Public so code holding this dialog, such as the button listeners given it in onCreate, can
   * reach the caller's callbacks.
   */
  public final AgreementClickListener listener;

  public UserAgreementDialog(Context context,
      AgreementClickListener onDialogClickListener) {
    super(context);
    listener = onDialogClickListener;
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.dialog_user_agreement;
  }

  // Wires up both buttons and turns the two document titles in the text into links.
  @Override
  public void onCreate() {
    TextView refuseTv = this.findViewById(R.id.refuse_tv);
    if (refuseTv != null) {
      refuseTv.setOnClickListener(new UserAgreementRejectListener(this));
    }
    TextView confirmTv = this.findViewById(R.id.confirm_tv);
    if (confirmTv != null) {
      confirmTv.setOnClickListener(new UserAgreementAcceptListener(this));
    }
    TextView contentTv = this.findViewById(R.id.tv_content);
    SpannableString spannableString = new SpannableString(
        "我们依据最新的监管要求更新了隐私保护政策及用户协议，您在使用产品或服务前，请务必审慎阅读《用户协议》和《隐私政策》内的全部内容，了解我们为您的信息作出具体措施和承诺：");
    // Searching with the brackets skips the earlier unbracketed mention of the same words, so the
    // bracketed title is found; with no match indexOf gives -1.
    int startTag1 = StringsKt
        .indexOf(
            "我们依据最新的监管要求更新了隐私保护政策及用户协议，您在使用产品或服务前，请务必审慎阅读《用户协议》和《隐私政策》内的全部内容，了解我们为您的信息作出具体措施和承诺：",
            "《用户协议》", 0, false);
    // Adding 6 covers the whole title with both brackets; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
    // text inserted at either edge stays outside the link.
    spannableString.setSpan(new UserAgreementSpan(), startTag1, startTag1 + 6, 33);
    int stopTag1 = StringsKt
        .indexOf(
            "我们依据最新的监管要求更新了隐私保护政策及用户协议，您在使用产品或服务前，请务必审慎阅读《用户协议》和《隐私政策》内的全部内容，了解我们为您的信息作出具体措施和承诺：",
            "《隐私政策》", 0, false);
    spannableString.setSpan(new PrivacyPolicySpan(), stopTag1, stopTag1 + 6, 33);
    contentTv.setText(spannableString);
    // Without LinkMovementMethod the spans would still draw as links, but taps would never reach
    // their onClick.
    contentTv.setMovementMethod(LinkMovementMethod.getInstance());
  }

  public interface AgreementClickListener {
    void onConfirm();
    void onRefuse();
  }
}
