/*
 * Backs a WeChat login screen. loadData registers an SMS SDK event handler and creates the WeChat
 * API object. registerAuthReceiver then listens on a local broadcast action and sends a SendAuth
 * request, and onReady unregisters both the handler and the receiver. Since wxApi is used through
 * a safe call, registerAuthReceiver sends nothing unless loadData has run first. The
 * ObservableFields and click listeners are exposed as fields for the layout's data binding.
 */
package app.ui.login

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.view.View
import androidx.databinding.ObservableField
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.ActivityViewModel
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

open class WxAuthViewModel : ActivityViewModel() {

    /**
     * The action the receiver filters on; the auth result only arrives if it is broadcast locally
     * with exactly this action.
     */
    private val actionName = "wx_auth_receiver_action"

    // 授权返回的code
    @JvmField
    val authCodeKey = "key_wx_auth_code"

    // 取消授权
    @JvmField
    val cancelCodeKey = "key_wx_auth_cancel_code"

    private var wxApi: IWXAPI? = null
    private var authReceiver: BroadcastReceiver? = null
    @JvmField var isReceiverRegistered = false

    @JvmField
    val toastText = ObservableField("")
    @JvmField
    val errorText = ObservableField("")
    @JvmField
    val isLoading = ObservableField(false)

    fun registerAuthReceiver() {
        // The null check keeps repeated taps from registering a second receiver, while each tap
        // still sends a fresh auth request.
        if (authReceiver == null) {
            authReceiver = WeChatCodeReceiver(this)
            LocalBroadcastManager.getInstance(host)
                .registerReceiver(authReceiver!!, IntentFilter(actionName))
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state is the package name from its first dot onward plus "_app": "com.example.shop"
        // gives ".example.shop_app", and a name with no dot is used whole.
        req.state = "${host.packageName.substring(if (host.packageName.contains(".")) host.packageName.indexOf(".") else 0)}_app"
        wxApi?.sendReq(req)
    }

    private val eventHandler: EventHandler = WxEventHandler()

    class WxEventHandler : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any?) {
            LogUtils.log(LogUtils.E, "EventHandler", "result:$result  event:$event")
            // Any result other than -1 is treated as a failure: data is cast to Throwable and its
            // stack trace is printed.
            if (result != -1) {
                val throwable = data as Throwable
                throwable.printStackTrace()
            }
        }
    }

    override fun onReady() {
        // remove the event handler from the registered handlers
        SMSSDK.unregisterEventHandler(eventHandler)
        // The receiver is only unregistered if registerAuthReceiver created it.
        if (authReceiver != null) {
            LocalBroadcastManager.getInstance(host).unregisterReceiver(authReceiver!!)
        }
    }

    override fun loadData() {
        hideLoadingView()
        // The handler registered here is the same one that onReady later unregisters.
        SMSSDK.registerEventHandler(eventHandler)
        // The true argument asks the SDK to check the app signature, and registerApp must run
        // before sendReq can reach WeChat.
        wxApi = WXAPIFactory.createWXAPI(host, "YOUR_WECHAT_APP_ID", true)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * The listeners built with this get the ViewModel, while the others are shared instances.
     */
    @JvmField
    val onWechatClick: View.OnClickListener = LoginButtonClickListener(this)

    @JvmField
    val onRetryClick: View.OnClickListener = ActionClickListener(this)

    @JvmField
    val onBackClick: View.OnClickListener = UserAgreementClickListener.INSTANCE

    @JvmField
    val onCancelClick: View.OnClickListener = app.account.PrivacyPolicyClickListener.INSTANCE

    @JvmField
    val onLoginClick: View.OnClickListener = LoginClickListener(this)

    @JvmField
    val onAgreeClick: View.OnClickListener = NoOpClickListener
}
