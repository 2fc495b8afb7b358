/*
 * Drives the VIP opening page. loadData fetches VIP info while the loading popup shows.
 * payCallback submits a preview order of refType 3, but only once the protocol is agreed.
 * payHandler turns a posted payment result into a success event and a success dialog. The
 * observable fields and flags are the page's state, and the network replies go to the consumers
 * passed to subscribe, each built with this view model.
 */
package app.vip

import android.os.Handler
import android.os.Message
import android.view.View
import androidx.databinding.ObservableField
import app.base.ActivityViewModel
import app.core.SchedulerTransformer
import app.listener.OnPayClickListener
import app.model.PaySuccessEvent
import app.network.ApiManager
import com.lxj.xpopup.core.PopupInfo
import common.lifecycle.bindLifecycle
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.goodies.bean.AddressSaveBean
import com.kt.goodies.bean.BaseBean
import com.kt.goodies.bean.VipInfoBean
import io.reactivex.ObservableTransformer
import com.kt.goodies.dialog.OpenVipSuccessDialog
import com.lxj.xpopup.core.BasePopupView

class VipOpenViewModel : ActivityViewModel() {

    /**
     * vipStatus and vipExpireDate start as empty strings, so anything bound to them shows nothing
     * until a value is set.
     */
    val vipStatus = ObservableField("")
    val vipExpireDate = ObservableField("")
    var agreedProtocol = true
    @JvmField
    val price = ObservableField("")
    @JvmField
    val vipDesc = ObservableField("")
    @JvmField
    var autoRenew = false

    /**
     * Handles payment results posted with what == 1; the success event and dialog need
     * resultStatus to equal "9000" exactly.
     */
    @JvmField val payHandler = object : Handler() {
        // The handler was built with the no-argument Handler constructor, so it runs on the looper
        // of the thread that created this view model. Creating the view model on a thread without
        // a looper throws.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // msg.obj must be a map of strings here, or this cast throws.
                val resultMap = msg.obj as MutableMap<String, String>
                // Kotlin's nullable equals returns false when the key is missing. Only an exact
                // "9000" reaches the event and the dialog, and a value such as "9000 " falls
                // through to the dismiss.
                if (resultMap["resultStatus"].equals("9000", ignoreCase = false)) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(PaySuccessEvent())
                    host
                    val popupInfo = PopupInfo()
                    // Touching outside the success dialog does not close it, but the back button
                    // does.
                    popupInfo.isDismissOnTouchOutside = false
                    popupInfo.isDismissOnBackPressed = true
                    val popupView: BasePopupView = OpenVipSuccessDialog(host)
                    popupView.popupInfo = popupInfo
                    popupView.show()
                }
            }
            // The popup is dismissed for every message, whatever its what or status.
            dismissPopup()
        }
    }

    val payCallback = object : OnPayClickListener {
        override fun onPayClick() {
            // Submitting is blocked until the protocol is agreed; agreedProtocol starts as true,
            // so this only stops a user who unticked it.
            if (!agreedProtocol) {
                ToastUtils.showShort("请阅读并同意VIP会员协议")
                return
            }
            // The loading popup shows before the request is sent. The reply goes to
            // AddressSaveConsumer and any error to PayFailConsumer.
            showLoading()
            val json = JsonObject().apply {
                // This is the only field in the request body, and refType is sent as the number 3,
                // not as a string.
                addProperty("refType", 3)
            }

            // The unchecked cast only restates SchedulerTransformer.INSTANCE with this response
            // type, so compose keeps BaseBean<AddressSaveBean>. Generic types are erased at
            // runtime, so the cast cannot fail here.
            val obs = ApiManager.getService().submitPreviewOrder(json)
                .compose(SchedulerTransformer.INSTANCE as ObservableTransformer<BaseBean<AddressSaveBean>, BaseBean<AddressSaveBean>>)
            // The request goes through bindLifecycle with host before it is subscribed, and both
            // consumers get this view model.
            bindLifecycle(obs, host)
                .subscribe(AddressSaveConsumer(this@VipOpenViewModel), PayFailConsumer(this@VipOpenViewModel))
        }
    }

    /**
     * Both clicks share the one OpenAgreementClickListener instance, so an agree tap and a renew
     * tap run the same listener.
     */
    val onAgreeClick: View.OnClickListener = OpenAgreementClickListener.INSTANCE

    val onRenewClick: View.OnClickListener = OpenAgreementClickListener.INSTANCE

    /**
     * Shows the loading popup, then requests VIP info. PriceInfoConsumer gets the reply and
     * HideLoadingErrorConsumer gets any error.
     */
    override fun loadData() {
        showLoading()
        val obs = ApiManager.getService().getVipInfo()
            .compose(SchedulerTransformer.INSTANCE as ObservableTransformer<BaseBean<VipInfoBean>, BaseBean<VipInfoBean>>)
        bindLifecycle(obs, host).subscribe(PriceInfoConsumer(this), HideLoadingErrorConsumer(this))
    }
}
