/*
 * Login screen with two routes: an SMS-code form, and a one-click phone-number page run by the
 * MobSDK SecVerify library that also carries WeChat and QQ buttons. initListeners records policy
 * consent with MobSDK, checks whether one-click verification is supported, and if it is, starts
 * pre-verification and clears preLoginReady. It also wires watchers on the phone and code fields
 * that drive the view model's isLoading flag and the code button's enabled state. setupSecVerifyUi
 * refuses to run while preLoginReady is false; otherwise it registers custom views and portrait
 * and landscape UI settings, then starts verification. LoginClickListener receives clicks from the
 * custom views and picks its action from the type it was built with.
 */
package com.kt.goodies.view.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.LoginLayoutBinding;
import app.common.core.util.SocialLoginHolder;
import app.ui.login.AgreementCheckChangeListener;
import app.ui.login.BackClickListener;
import app.common.core.view.login.LoginViewModel;
import app.ui.login.OAuthEventCallback;
import app.ui.login.OneClickInitCallback;
import app.ui.login.PreVerifyResultCallback;
import app.ui.login.SmsCodeClickListener;
import app.ui.login.ThirdPartyAuthListener;

import app.qqlogin.QQHelper;
import app.qqlogin.TokenListener;
import app.qqlogin.WxAuthHelper;
import app.qqlogin.callback.QQLoginCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.R;
import com.mob.MobSDK;
import com.mob.secverify.CustomUIRegister;
import com.mob.secverify.CustomViewClickListener;
import com.mob.secverify.SecVerify;
import com.mob.secverify.datatype.LandUiSettings;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.mob.tools.utils.ResHelper;
import com.tencent.connect.UserInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/goodies/login")
public final class LoginActivity extends BaseBindingActivity {

  public static final int DEFAULT_STATE = 0;

  /** Opens the login screen from the given context. */
  public static void start(Context context) {
    // The path must match the @Route annotation on this class for ARouter to resolve the screen.
    ARouter.getInstance().build("/goodies/login").navigation(context);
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
  public int getLayoutId2() {
    return R.layout.activity_login;
  }


  /**
   * Written in initListeners and written again in setupSecVerifyUi just before verify, so it
   * reflects support at the moment of each check.
   */
  public boolean isVerifySupported;

  /**
   * Starts true, so when one-click verification is unsupported and preVerify never runs,
   * setupSecVerifyUi is not blocked; initListeners sets it false only when it starts preVerify.
   */
  public boolean preLoginReady = true;

  public final boolean loginEnabled = true;

  @Override
  public ActivityViewModel createViewModel() {
    // The provider is scoped to this activity, so repeated calls return the same LoginViewModel,
    // and it outlives configuration changes.
    ViewModel activityViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    Intrinsics.checkNotNullExpressionValue(activityViewModel, "ViewModelProvider(this).get(LoginViewModel::class.java)");
    return (LoginViewModel) activityViewModel;
  }

  @Override
  public void initListeners() {
    ((LoginLayoutBinding) getMBinding()).toolbar.setNavigationOnClickListener(
        new BackClickListener(this));

    // Consent is reported to MobSDK before the SecVerify calls below.
    MobSDK.submitPolicyGrantResult(true, null);

    isVerifySupported = SecVerify.isVerifySupport();
    if (isVerifySupported) {
      // While this is false, setupSecVerifyUi only shows a wait toast and returns.
      preLoginReady = false;
      SecVerify.setTimeOut(5000);
      SecVerify.setDebugMode(true);
      // The callback gets this activity, so it can act on the screen once pre-verification reports
      // back.
      SecVerify.preVerify(new PreVerifyResultCallback(this));
    }

    TextView editText1 = ((LoginLayoutBinding) getMBinding()).phoneEt;
    Intrinsics.checkNotNullExpressionValue(editText1, "mBinding.phoneEt");
    editText1.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // A null Editable gives a null length, which makes checkNotNull throw a
        // NullPointerException.
        Integer length = s == null ? null : s.length();
        Intrinsics.checkNotNull(length);
        // Loading is on only when the phone field has at least 11 characters and the code field at
        // least 6. For example, a 10-character phone with a 6-character code sets it false, and
        // adding one more phone digit sets it true.
        if (length >= 11 && ((LoginLayoutBinding) getMBinding()).codeEt.getText().length() >= 6) {
          ((LoginViewModel) getViewModel()).isLoading.set(true);
        } else {
          ((LoginViewModel) getViewModel()).isLoading.set(false);
        }

        ((LoginLayoutBinding) getMBinding()).codeView.setEnable(s.length() >= 11);
      }
    });

    TextView editText2 = ((LoginLayoutBinding) getMBinding()).codeEt;
    Intrinsics.checkNotNullExpressionValue(editText2, "mBinding.codeEt");
    editText2.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        Integer length = s == null ? null : s.length();
        Intrinsics.checkNotNull(length);
        // Same pair of length checks as the phone watcher, seen from the code field, so whichever
        // field changes last decides the flag; this watcher never touches the code button.
        if (length >= 6 && ((LoginLayoutBinding) getMBinding()).phoneEt.getText().length() >= 11) {
          ((LoginViewModel) getViewModel()).isLoading.set(true);
        } else {
          ((LoginViewModel) getViewModel()).isLoading.set(false);
        }
      }
    });

    ((LoginLayoutBinding) getMBinding()).codeView.setOnClickListener(new SmsCodeClickListener(this));
    ((LoginLayoutBinding) getMBinding()).agreeCheckBox.setOnCheckedChangeListener(
        new AgreementCheckChangeListener(this));
  }

  // 一键登录自定义控件
  public final void setupSecVerifyUi() {
    // Blocks the page while pre-verification started in initListeners is still pending.
    if (!preLoginReady) {
      Toast.makeText(this, "请等待预登录完成", Toast.LENGTH_SHORT).show();
      return;
    }

    // 自定义控件1 -- 添加一个文本控件
    Context context = MobSDK.getContext();
    // Custom views are built on MobSDK's context, not on this activity.
    TextView otherMethodTv = new TextView(context);
    otherMethodTv.setId(R.id.customized_view_id);
    otherMethodTv.setText("其它方式登录");
    RelativeLayout.LayoutParams layoutParams1 =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
    layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    // Centered at the bottom, 95 dp up, above the icon row that sits at 50 dp.
    layoutParams1.bottomMargin = ResHelper.dipToPx(context, 95);
    otherMethodTv.setLayoutParams(layoutParams1);
    // 1x1 的占位控件，作为 QQ 图标的定位参照
    TextView alipay = new TextView(context);
    alipay.setId(R.id.customized_btn_id_2);
    RelativeLayout.LayoutParams layoutParams2 =
        new RelativeLayout.LayoutParams(1, 1);
    layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    layoutParams2.bottomMargin = ResHelper.dipToPx(context, 50);
    alipay.setLayoutParams(layoutParams2);

    // WeChat icon, centered horizontally on the same 50 dp bottom line as the placeholder.
    ImageView wxpayIv = new ImageView(context);
    wxpayIv.setId(R.id.customized_btn_id_1);
    wxpayIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.login_wx));
    RelativeLayout.LayoutParams layoutParams3 =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
    layoutParams3.rightMargin = ResHelper.dipToPx(context, 20);
    layoutParams3.bottomMargin = ResHelper.dipToPx(context, 50);
    wxpayIv.setLayoutParams(layoutParams3);

    ImageView qqpayIv = new ImageView(context);
    qqpayIv.setId(R.id.customized_btn_id_3);
    qqpayIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.login_qq));
    RelativeLayout.LayoutParams layoutParams4 =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    // The QQ icon sits to the right of the 1x1 placeholder with a 20 dp gap, on the same 50 dp
    // bottom line.
    layoutParams4.addRule(RelativeLayout.RIGHT_OF, alipay.getId());
    layoutParams4.leftMargin = ResHelper.dipToPx(context, 20);
    layoutParams4.bottomMargin = ResHelper.dipToPx(context, 50);
    qqpayIv.setLayoutParams(layoutParams4);
    ArrayList<View> customViews = new ArrayList<>();
    customViews.add(otherMethodTv);
    customViews.add(wxpayIv);
    // Clicks on these views reach a listener of type 0, which dispatches on the view id.
    CustomUIRegister.addCustomizedUi(customViews, new LoginClickListener(0, (LoginViewModel) getViewModel()));


    // 标题控件
    ArrayList<View> titlebar = new ArrayList<>();
    TextView titlebarTv = new TextView(MobSDK.getContext());
    // The title text is empty, so this view only takes up space in the title bar.
    titlebarTv.setText("");
    titlebarTv.setId(R.id.customized_view_id_div);
    titlebarTv.setTextColor(Color.BLACK);
    titlebarTv.setTextSize(16.0F);
    RelativeLayout.LayoutParams layoutParams5 =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams5.addRule(RelativeLayout.CENTER_VERTICAL);
    layoutParams5.leftMargin = ResHelper.dipToPx(this, 35);
    titlebarTv.setLayoutParams(layoutParams5);
    titlebar.add(titlebarTv);
    // Title-bar clicks reach a listener of type 1, which only finishes the page and dismisses the
    // progress dialog.
    CustomUIRegister.addTitleBarCustomizedUi(titlebar, new LoginClickListener(1, (LoginViewModel) getViewModel()));

    // 竖屏登录页样式
    SecVerify.setUiSettings(new UiSettings.Builder()
        .setAgreementUncheckHintType(0)

        // 设置导航栏
        .setNavColorId(R.color.sec_verify_demo_text_color_blue)
        .setNavTransparent(true)
        .setNavHidden(false)
        .setNavCloseImgId(R.mipmap.login_close)
        .setNavCloseImgHidden(false)

        //设置logo
        .setLogoImgId(R.drawable.sec_verify_demo_logo)
        .setLogoHidden(true)
        .setLogoWidth(R.dimen.sec_verify_demo_common_80)
        .setLogoHeight(R.dimen.sec_verify_demo_common_80)

        // 设置本机号码
        .setNumberColorId(R.color.sec_verify_demo_text_color_common_black)
        .setNumberSizeId(R.dimen.sec_verify_demo_text_size_m)

        // 设置切换号码
        .setSwitchAccText("其他号码登录")
        .setSwitchAccColorId(R.color.sec_verify_demo_text_color_common_black)
        .setSwitchAccTextSize(R.dimen.sec_verify_demo_text_size_s)
        .setSwitchAccHidden(false)
        .setSwitchAccOffsetY(R.dimen.sec_verify_demo_switch_acc_offset_y)

        // 设置登录按钮
        .setLoginBtnImgId(R.drawable.sec_verify_demo_shape_rectangle)
        .setLoginBtnTextId(R.string.sec_verify_demo_one_key_login)
        .setLoginBtnTextColorId(R.color.sec_verify_demo_text_color_common_white)
        .setLoginBtnTextSize(R.dimen.sec_verify_demo_text_size_s)
        .setLoginBtnWidth(300)
        .setLoginBtnHeight(45)

        // 设置勾选框以及文本
        .setCheckboxHidden(false)
        .setCheckboxImgId(R.drawable.sec_verify_demo_customized_checkbox_selector)
        .setCheckboxDefaultState(false)

        // 设置隐私条款
        .setAgreementHidden(false)
        .setCusAgreementNameId1(R.string.sec_verify_demo_customize_agreement_name_2)
        .setCusAgreementPageOneTitle("用户协议")
        .setCusAgreementUrl1("http://files.example/word/user_agreement.html")
        .setCusAgreementNameId2(R.string.sec_verify_demo_mob_service)
        .setCusAgreementPageTwoTitle("隐私条款")
        .setCusAgreementUrl2("http://files.example/word/ysxy.html")
        .setAgreementGravityLeft(true)
        .setAgreementOffsetX(R.dimen.sec_verify_demo_common_50)
        .setAgreementOffsetRightX(R.dimen.sec_verify_demo_common_50)
        .setAgreementOffsetY(R.dimen.sec_verify_demo_agreement_offset_y_customize)

        // slogan
        .setSloganTextSize(R.dimen.sec_verify_demo_text_size_xs)
        .setSloganOffsetY(180)
        .setSloganTextColor(R.color.sec_verify_demo_text_color_common_gray)
        //设置顶部透明
        .setImmersiveTheme(true)
        .setImmersiveStatusTextColorBlack(true)

        // 动画
        .setStartActivityTransitionAnim(R.anim.translate_right_in, R.anim.translate_out)
        .setFinishActivityTransitionAnim(R.anim.translate_right_in, R.anim.translate_out)

        .setAgreementUncheckHintText("请阅读并勾选隐私协议")
        .setAgreementTextStart("登录即同意")
        .setAgreementTextEnd("并授权示例商城获取本机号码")
        .setAgreementCmccText("《移动统一认证服务条款》")
        .setAgreementCuccText("《联通统一认证服务条款》")
        .setAgreementCtccText("《电信统一认证服务条款》")
        .setAgreementColorId(R.color.sec_verify_demo_main_color_agreement)
        .setAgreementOffsetX(80)
        .setAgreementOffsetRightX(80)

        // 确定配置
        .build());

    // Landscape counterpart of the portrait settings, with its own logo, offsets, hidden account
    // switch and a single custom agreement.
    SecVerify.setLandUiSettings(new LandUiSettings.Builder()
        //设置沉浸式状态栏
        .setImmersiveTheme(true)
        .setImmersiveStatusTextColorBlack(true)
        .setNavCloseImgId(R.drawable.sec_verify_demo_back) //设置导航返回图标
        .setLogoImgId(R.drawable.sec_verify_demo_logo_small)
        .setLogoWidth(45)
        .setLogoHeight(45)
        .setLogoOffsetY(10)
        .setNumberOffsetY(60)
        .setNumberSizeId(16)
        .setSloganOffsetY(90)
        .setLoginBtnOffsetY(120)
        .setLoginBtnImgId(R.drawable.sec_verify_demo_shape_rectangle)
        .setLoginBtnTextId("一键登录")  //设置登录按钮文字
        .setSwitchAccHidden(true)
        //设置勾选框
        .setCheckboxHidden(false)
        .setCheckboxDefaultState(false)
        .setCheckboxImgId(R.drawable.sec_verify_demo_customized_checkbox_selector)
        .setAgreementOffsetBottomY(20)
        .setAgreementColorId(R.color.sec_verify_demo_main_color_agreement)
        .setCusAgreementNameId1(R.string.sec_verify_demo_mob_service) //设置自定义协议1名字
        .setCusAgreementUrl1("http://www.mob.com/policy/zh") //设置自定义协议1地址
        //设置协议文字
        .setAgreementTextStart("登录即同意")
        .setAgreementTextEnd("并授权秒验Demo获取本机号码")
        .setAgreementCmccText("《移动统一认证服务条款》")
        .setAgreementCuccText("《联通统一认证服务条款》")
        .setAgreementCtccText("《电信统一认证服务条款》")
        .setStartActivityTransitionAnim(R.anim.translate_in, R.anim.translate_out)
        .setFinishActivityTransitionAnim(R.anim.translate_in, R.anim.translate_out)
        .build());

    // The SDK must not close the page on its own; LoginClickListener calls finishOAuthPage on the
    // paths that should close it.
    SecVerify.autoFinishOAuthPage(false);
    isVerifySupported = SecVerify.isVerifySupport();
    if (isVerifySupported) {
      // The progress dialog shown here is dismissed on every path through
      // LoginClickListener.onClick.
      CommonProgressDialog.showProgressDialog(this);
      SecVerify.OtherOAuthPageCallBack(OAuthEventCallback.INSTANCE);
      // The verify callback also receives this activity, like the pre-verify callback.
      SecVerify.verify(new OneClickInitCallback(this));
    }
  }

  //一些控件的回调
  public static final class LoginClickListener implements CustomViewClickListener {

    public final int type;
    /**
     * Gives access to the hosting activity and to the WeChat receiver registration.
     */
    public final LoginViewModel viewModel;

    public LoginClickListener(int type, LoginViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.type = type;
      this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
      // A null view throws before any branch runs.
      Intrinsics.checkNotNullParameter(view, "view");
      switch (type) {
        case 0:
          int id = view.getId();
          if (id == R.id.customized_btn_id_1) {// 微信
            // Registering the receiver is the whole WeChat action here; the page is then finished
            // after the switch.
            viewModel.registerAuthReceiver();
          } else if (id == R.id.customized_btn_id_3) {// QQ
            LoginViewModel model = viewModel;
            // The shared holder keeps one social helper, so each QQ tap replaces the helper left
            // on it by the previous tap.
            WxAuthHelper socialHelper = SocialLoginHolder.INSTANCE.socialHelper;
            BaseBindingActivity activity = model.getActivity();
            ThirdPartyAuthListener listener = new ThirdPartyAuthListener(model);
            QQHelper previousHelper = socialHelper.qqHelper;
            // 释放上一次的 QQ 登录实例
            if (previousHelper != null) {
              if (previousHelper.activity != null) {
                previousHelper.activity = null;
              }
              socialHelper.qqHelper = null;
            }
            // New helper bound to the view model's activity, with its result hookup turned off and
            // the auth listener set as its callback.
            QQHelper createdHelper = socialHelper.qqHelper = new QQHelper(activity, null);
            createdHelper.attachLoginResult = false;
            QQHelper qqHelper = socialHelper.qqHelper;
            qqHelper.callback = listener;
            int appIdEmpty;
            if (TextUtils.isEmpty(null)) {
              qqHelper.activity.getString(R.string.social_error_appid_empty);
              appIdEmpty = 1;
            } else {
              appIdEmpty = 0;
            }
            if (appIdEmpty == 0) {
              Activity helperActivity = qqHelper.activity;
              QQLoginCallback helperListener = qqHelper.callback;
              qqHelper.loginListener = new TokenListener(qqHelper, helperActivity, helperListener);
              // With a valid Tencent session the login prompt is skipped and user info is fetched
              // with the stored token; otherwise login asks for the "all" scope.
              if (!qqHelper.tencent.isSessionValid()) {
                qqHelper.tencent.login(qqHelper.activity, "all", qqHelper.loginListener);
              } else {
                new UserInfo(qqHelper.activity, qqHelper.tencent.getQQToken()).getUserInfo(qqHelper.userInfoListener);
              }
            }
          } else {
            // 其它方式登录: the page closes below, back to the SMS login form
            CommonProgressDialog.dismissProgressDialog();
          }
          break;
        // Title-bar clicks do nothing else and fall through to the finish below.
        case 1://自定义标题栏内控件
          break;
        case 4:
          // A tap on the "other login method" text view ends here without dismissing the dialog or
          // finishing the page.
          if (view.getId() == R.id.customized_view_id) {
            return;
          }
          // Any other view under type 4 dismisses the dialog but leaves the page open.
          CommonProgressDialog.dismissProgressDialog();
          return;
        default:
          // Unknown types only dismiss the dialog; the page is not finished.
          CommonProgressDialog.dismissProgressDialog();
          return;
      }

      // Reached only through break: every type 0 view (WeChat, QQ, other login methods), and any
      // type 1 title-bar click.
      SecVerify.finishOAuthPage();
      // Dismissed after finishing, so it also runs on the type 0 branch that dismissed once
      // already; repeating the call is harmless there.
      CommonProgressDialog.dismissProgressDialog();
    }
  }
}
