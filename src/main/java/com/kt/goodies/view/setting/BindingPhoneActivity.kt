/*
 * Drives the screen where a phone number is bound with a verification code, reached by route with
 * an optional "phone" extra. initListeners first seeds BindPhoneViewModel with that number. Two
 * text watchers then keep the code button and the view model's enabled flag in step with the
 * lengths of the two inputs. Toolbar, submit and code clicks go to separate listener classes that
 * receive this activity, and the companion casts give them typed access to the binding and the
 * view model.
 */
package com.kt.goodies.view.setting

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.base.ActivityViewModel
import app.base.BaseBindingActivity
import app.ui.binding.PhoneCodeLoginBinding
import app.account.BindPhoneViewModel
import app.account.BindingPhoneBackListener
import app.account.RebindMobileClickListener
import app.account.SendCodeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.kt.goodies.R

@Route(path = "/goodies/setting/bindingPhone")
class BindingPhoneActivity : BaseBindingActivity<PhoneCodeLoginBinding, ActivityViewModel>() {

    /**
     * Filled from the "phone" route extra by the generated injector. It stays empty when no extra
     * is passed, and then initListeners calls onNextClick(1) at its end.
     */
    @JvmField
    @Autowired(name = "phone")
    var phone = ""

    /**
     * The companion's getViewModel cast and the cast in initListeners both rely on this always
     * being a BindPhoneViewModel.
     */
    override fun createViewModel(): ActivityViewModel = BindPhoneViewModel()

    override fun getLayoutId2() = R.layout.activity_binding_phone

    override fun getVariableId() = 7

    override fun isEventBusEnabled(): Boolean = false

    companion object {
        const val initialFlag = 0

        fun getBinding(activity: BindingPhoneActivity): PhoneCodeLoginBinding {
            return activity.mBinding as PhoneCodeLoginBinding
        }

        fun getViewModel(activity: BindingPhoneActivity): BindPhoneViewModel {
            return activity.viewModel as BindPhoneViewModel
        }
    }

    override fun initListeners() {
        with(viewModel as BindPhoneViewModel) {
            // Copies the passed number into the view model's input before any watcher is attached.
            phoneInput.set(this@BindingPhoneActivity.phone)
        }
        getBinding(this).toolbar.setNavigationOnClickListener(BindingPhoneBackListener(this))
        val bindingPhoneEt = getBinding(this).bindingPhoneEt
        bindingPhoneEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Example: with phone "13800000000" (11 characters) and code "123456", the code
                // button is enabled and enabled becomes true. Deleting one phone digit leaves 10
                // characters, which turns both off.
                val length = s!!.length
                if (length >= 11) {
                    getBinding(this@BindingPhoneActivity).codeCountView.setEnable(true)
                    val string = getBinding(this@BindingPhoneActivity).bindingCodeEt.text.toString()
                    // The code text is trimmed here, so surrounding spaces do not count toward the
                    // 6 characters.
                    if (string.trim().length >= 6) {
                        getViewModel(this@BindingPhoneActivity).enabled.set(true)
                    } else {
                        getViewModel(this@BindingPhoneActivity).enabled.set(false)
                    }
                } else {
                    // A phone shorter than 11 characters disables sending a code and submitting,
                    // whatever the code field holds.
                    getBinding(this@BindingPhoneActivity).codeCountView.setEnable(false)
                    getViewModel(this@BindingPhoneActivity).enabled.set(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        val bindingCodeEt = getBinding(this).bindingCodeEt
        bindingCodeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = s!!.length
                // This mirrors the phone watcher: enabled is true only with at least 6 code
                // characters and at least 11 trimmed phone characters. The code button's state is
                // not touched here.
                if (length >= 6) {
                    if (getBinding(this@BindingPhoneActivity).bindingPhoneEt.text.toString()
                            .trim().length >= 11
                    ) {
                        getViewModel(this@BindingPhoneActivity).enabled.set(true)
                    } else {
                        getViewModel(this@BindingPhoneActivity).enabled.set(false)
                    }
                } else {
                    getViewModel(this@BindingPhoneActivity).enabled.set(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        getBinding(this).loginButton.setOnClickListener(RebindMobileClickListener(this))
        getBinding(this).codeCountView.setOnClickListener(SendCodeClickListener(this))

        if (TextUtils.isEmpty(this.phone)) {
            // 未传入手机号时直接进入下一步
            (viewModel as BindPhoneViewModel).onNextClick(1)
        }
    }
}
