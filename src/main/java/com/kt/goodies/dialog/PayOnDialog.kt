/*
 * Shows a bottom payment popup for one order at 60% of screen height, with one pay type and the
 * amount display chosen by refType. onCreate keeps view references and routes close, agreement and
 * submit clicks to listener objects given this dialog. A pay result Message on mHandler either
 * reports success to callback by refType or switches to the failure layout; both paths close
 * loadingPopup, and each dismissal also calls callback.onRetry.
 */
package com.kt.goodies.dialog

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseBindingActivity
import app.shop.adapter.PayTypeAdapter
import app.dialog.click.ActionListener
import app.dialog.click.PayOnAgreementListener
import app.dialog.click.PayOnCloseListener
import app.dialog.click.PayOnNoopListener
import app.dialog.click.PayOnSubmitListener
import app.dialog.click.PayTypeSelectListener
import app.core.DensityUtils
import app.recycler.decor.SpacingDecoration
import app.binding.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils

import com.coorchice.library.SuperTextView
import com.kt.goodies.R
import com.kt.goodies.bean.PayTypeBean
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView

import java.util.ArrayList

class PayOnDialog(
    val refType: Int,
    val orderId: String,
    val money: Double,
    val activity: BaseBindingActivity<*, *>,
    val callback: ActionListener
) :
    BottomPopupView(activity) {
    /**
     * These stay null until onCreate assigns them, so the ?. calls in mHandler and onPayFail do
     * nothing before then.
     */
    var successCl: ConstraintLayout? = null
    var failCl: ConstraintLayout? = null
    var headTv: TextView? = null
    var agreementTv: TextView? = null
    var payOnStv: SuperTextView? = null
    /**
     * Acts only on what == 1, expecting obj to be a Map of String to String; dismissLoading runs
     * for every message.
     */
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                val resultMap = msg.obj as Map<String, String>
                // A missing resultStatus key gives null, which never equals "9000", so it takes
                // the failure branch; matching is case-sensitive.
                if (resultMap["resultStatus"].equals("9000", ignoreCase = false)) {
                    when (refType) {
                        // refType 1 only reports orderId and leaves the popup open; types other
                        // than 1, 3, 5 and 6 do nothing here.
                        1 -> callback.onResult(orderId)
                        3, 5, 6 -> {
                            callback.onCancel()
                            // dismiss is overridden below, so this path calls onCancel and then
                            // onRetry.
                            dismiss()
                        }
                        else -> {

                        }
                    }

                } else {
                    payOnStv?.visibility = View.GONE
                    successCl?.visibility = View.GONE
                    failCl?.visibility = View.VISIBLE
                    headTv?.text = "支付结果"
                }
            }
            dismissLoading()
        }
    }
    //加载对话框
    @JvmField var loadingPopup: LoadingPopupView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_pay_on
    }

    /**
     * Both heights are 60% of the screen, truncated: a 2000 px screen gives 1200.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.6).toInt()
    }

    override fun getPopupHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.6).toInt()
    }

    override fun onCreate() {
        successCl = findViewById(R.id.success_cl)
        failCl = findViewById(R.id.fail_cl)
        payOnStv = findViewById(R.id.pay_on_stv)
        agreementTv = findViewById(R.id.agreement_tv)

        successCl?.visibility = View.VISIBLE
        failCl?.visibility = View.GONE

        val agreementLl = findViewById<LinearLayout>(R.id.agreement_ll)
        val box = findViewById<CheckBox>(R.id.checkbox)
        val totalMoneyTv = findViewById<TextView>(R.id.total_money_tv)
        headTv = findViewById(R.id.head_tv)

        val ivJalmeVan = findViewById<ImageView>(R.id.iv_bf_card)
        // ivJalmeVan shows only for refType 8; otherwise it keeps the layout's visibility.
        if (refType == 8) ivJalmeVan.visibility = View.VISIBLE

        // refType 8 shows the formatted amount without the ￥ prefix; every other type adds it.
        totalMoneyTv.text =
            if (refType == 8) AppUtils.formatTwoDecimals(
                money
            ) else "￥" + AppUtils.formatTwoDecimals(money)

        val payTypeRv = findViewById<RecyclerView>(R.id.pay_type_rv)
        payTypeRv.addItemDecoration(
            SpacingDecoration(
                DensityUtils.dp(25f),
                false,
                false
            )
        )
        // The list always holds exactly one entry with id 2; only its icon and label depend on
        // refType.
        val list = ArrayList<PayTypeBean>()
        if (refType == 2 || refType == 8) {
            list.add(PayTypeBean(2, R.mipmap.ic_e_card, "缤纷卡支付"))
            agreementLl.visibility = View.GONE
        } else {
            list.add(PayTypeBean(2, R.mipmap.ic_zfb, "支付宝"))
            agreementLl.visibility = View.VISIBLE
        }
        // This check runs after the one above and overrides it, so agreementLl ends visible only
        // for refType 3.
        if (refType == 3) {
            agreementLl.visibility = View.VISIBLE
            agreementTv?.text = "《VIP会员服务协议》"
        } else {
            agreementLl.visibility = View.GONE
        }

        // agreementTv is the agreement_tv view, so the PayOnAgreementListener set below replaces
        // this listener.
        agreementTv?.setOnClickListener(PayOnNoopListener.INSTANCE)

        val adapter = PayTypeAdapter(list, R.layout.item_pay_type)
        payTypeRv.adapter = adapter
        adapter.selectListener = PayTypeSelectListener(adapter)

        findViewById<View>(R.id.close_iv).setOnClickListener(PayOnCloseListener(
            this
        )
        )
        findViewById<View>(R.id.agreement_tv).setOnClickListener(PayOnAgreementListener(this))
        payOnStv!!.setOnClickListener(PayOnSubmitListener(this, box))
    }

    override fun dismiss() {
        super.dismiss()
        // Each dismissal reports onRetry after closing, including the success path for refType 3,
        // 5 and 6.
        callback.onRetry()
    }

    fun dismissLoading() {
        loadingPopup?.dismiss()
    }

    /**
     * The pay request failed or was refused: shows the failure layout and closes the loading popup.
     */
    fun onPayFail() {
        // Same view changes as mHandler's failure branch, which closes loading through its
        // trailing dismissLoading call.
        payOnStv?.visibility = View.GONE
        successCl?.visibility = View.GONE
        failCl?.visibility = View.VISIBLE
        headTv?.text = "支付结果"
        dismissLoading()
    }

    companion object {
        private const val NO_TYPE = 0
    }
}
