/*
 * Drives a two-step phone-rebinding screen through data-binding observables: step starts at 1, and
 * onNextClick moves it to 2, rewrites the title, label and button text, and clears both inputs.
 * After a phone-format check, SMS codes are requested through SMSSDK with the country code fixed
 * to 86. Results come back asynchronously to one SmsEventHandler, which is registered in loadData
 * and unregistered in onReady, so only events arriving between those calls are logged or shown.
 */
package app.account

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.base.ActivityViewModel
import app.binding.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import cn.smssdk.SMSSDK

/**
 * 绑定手机
 */
class BindPhoneViewModel : ActivityViewModel() {

    @JvmField
    val titleText = ObservableField("验证原手机号码")

    //电话的国家号
    @JvmField
    val countryCode = ObservableField("+86")

    @JvmField
    val nextButtonText = ObservableField("下一步")

    @JvmField
    val enabled = ObservableBoolean(false)

    //验证码
    @JvmField
    val verifyCode = ObservableField("")

    //电话号码
    @JvmField
    val phoneInput = ObservableField("")

    //第一步或第二步
    @JvmField
    var step = ObservableInt(1)

    //保存原手机号码
    @JvmField
    var originalPhone: String? = ""

    /**
     * One shared instance, so unregisterEventHandler receives the same object that was registered.
     */
    private val smsListener = SmsEventHandler()
    override fun loadData() {
        hideLoadingView()
        SMSSDK.registerEventHandler(smsListener) //注册信息监听
    }

    override fun onReady() {
        SMSSDK.unregisterEventHandler(smsListener)
    }

    /**
     * 下一步或确定修改
     */
    @SuppressLint("CheckResult")
    fun onNextClick(type: Int) {
        //第一次验证
        if (type == 0 && TextUtils.isEmpty(verifyCode.get())) {
            ToastUtils.showShort("验证码不能为空")
            return
        }
        originalPhone = verifyCode.get()
        titleText.set("绑定新手机号码")
        countryCode.set("新手机号码")
        nextButtonText.set("确定修改")
        step.set(2)
        phoneInput.set("")
        verifyCode.set("")
    }

    /**
     * 发送短信验证码
     * @param phone 手机号码
     */
    fun sendVerifyCode(phone: String): Boolean {
        // Invalid numbers return false without any SMS request; true only means the request was
        // issued, not delivered.
        if (!AppUtils.isPhoneNumber(phone)) {
            ToastUtils.showShort("请输入正确的手机号码")
            return false
        } else {
            SMSSDK.getVerificationCode("86", phone)
            return true
        }
    }


    internal class SmsEventHandler : cn.smssdk.EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any?) {
            LogUtils.log(LogUtils.E, "EventHandler", "result:$result  event:$event")
            // A result of -1 marks success; any other value treats data as the failure's
            // Throwable.
            if (result != -1) {
                val throwable = data as Throwable
                throwable.printStackTrace()
            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                ToastUtils.showShort("验证码发送成功")
            }
        }
    }
}
