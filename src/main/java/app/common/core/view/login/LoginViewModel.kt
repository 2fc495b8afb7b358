package app.common.core.view.login

import app.base.BaseBindingActivity
import app.ui.login.WxAuthViewModel

/**
 * The login screen's view model: the phone/SMS and WeChat login model, whose host is the login
 * activity.
 */
class LoginViewModel : WxAuthViewModel() {

    fun getActivity(): BaseBindingActivity<*, *> = getHost()
}
